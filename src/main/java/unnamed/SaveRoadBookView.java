package unnamed;

/**
 * The save road book screen as its presenter sees it.
 */
public interface SaveRoadBookView extends IView {
}
