package unnamed;

/**
 * The follow screen as its presenter sees it.
 */
public interface FollowView extends IView {
}
