package unnamed;

/**
 * The locus point list map screen as its presenter sees it.
 */
public interface LocusPointListMapView extends IView {
}
