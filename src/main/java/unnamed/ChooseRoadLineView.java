package unnamed;

/**
 * The choose road line screen as its presenter sees it.
 */
public interface ChooseRoadLineView extends IView {
}
