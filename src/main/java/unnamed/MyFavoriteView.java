package unnamed;

/**
 * The my favorite screen as its presenter sees it.
 */
public interface MyFavoriteView extends IView {
}
