package unnamed;

/**
 * The choose-point screen as its presenter sees it; it adds nothing to IView.
 */
public interface ChoosePointView extends IView {}
