package unnamed;

/**
 * The my locus type screen as its presenter sees it.
 */
public interface MyLocusTypeView extends IView {
}
