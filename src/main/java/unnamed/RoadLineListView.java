package unnamed;

/**
 * The road line list screen as its presenter sees it.
 */
public interface RoadLineListView extends IView {
}
