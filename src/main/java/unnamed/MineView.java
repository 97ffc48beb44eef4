package unnamed;

/**
 * The mine screen as its presenter sees it.
 */
public interface MineView extends IView {
}
