package unnamed;

/**
 * The my point type screen as its presenter sees it.
 */
public interface MyPointTypeView extends IView {
}
