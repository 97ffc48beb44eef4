package unnamed;

/**
 * The about-app screen as its presenter sees it.
 */
public interface AboutAppView extends IView {
}
