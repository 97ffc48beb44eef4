package unnamed;

/**
 * The choose point type screen as its presenter sees it.
 */
public interface ChoosePointTypeView extends IView {
}
