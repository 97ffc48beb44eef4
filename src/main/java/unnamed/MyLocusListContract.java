package unnamed;

/**
 * The my locus list model: it makes no requests of its own.
 */
public interface MyLocusListContract {
}
