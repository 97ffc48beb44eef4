package unnamed;

/**
 * The data screen as its presenter sees it.
 */
public interface DataView extends IView {
}
