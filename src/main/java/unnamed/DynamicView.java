package unnamed;

/**
 * The dynamic screen as its presenter sees it.
 */
public interface DynamicView extends IView {
}
