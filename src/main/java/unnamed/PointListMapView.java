package unnamed;

/**
 * The point list map screen as its presenter sees it.
 */
public interface PointListMapView extends IView {
}
