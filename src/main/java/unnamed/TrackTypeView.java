package unnamed;

/**
 * The track type screen as its presenter sees it.
 */
public interface TrackTypeView extends IView {
}
