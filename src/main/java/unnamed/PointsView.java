package unnamed;

/**
 * The points hub screen as its presenter sees it.
 */
public interface PointsView extends IView {
}
