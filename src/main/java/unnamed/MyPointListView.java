package unnamed;

/**
 * The my point list screen as its presenter sees it.
 */
public interface MyPointListView extends IView {
}
