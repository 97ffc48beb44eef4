package unnamed;

/**
 * The my information screen as its presenter sees it.
 */
public interface MyInformationView extends IView {
}
