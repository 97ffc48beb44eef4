package unnamed;

/**
 * The h5 screen as its presenter sees it.
 */
public interface H5View extends IView {
}
