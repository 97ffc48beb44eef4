package unnamed;

/**
 * The my locus point list screen as its presenter sees it.
 */
public interface MyLocusPointListView extends IView {
}
