package unnamed;

/**
 * The mine contract screen as its presenter sees it.
 */
public interface MineContractView extends IView {
}
