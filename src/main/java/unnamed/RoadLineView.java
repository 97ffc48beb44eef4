package unnamed;

/**
 * The road line screen as its presenter sees it.
 */
public interface RoadLineView extends IView {
}
