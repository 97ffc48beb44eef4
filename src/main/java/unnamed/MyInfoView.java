package unnamed;

/**
 * The my info screen as its presenter sees it.
 */
public interface MyInfoView extends IView {
}
