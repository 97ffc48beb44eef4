package unnamed;

/**
 * The navigation page screen as its presenter sees it.
 */
public interface NavigationView extends IView {
}
