package unnamed;

/**
 * The road line map screen as its presenter sees it.
 */
public interface RoadLineMapView extends IView {
}
