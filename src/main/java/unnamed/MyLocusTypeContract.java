package unnamed;

/**
 * The my locus type model: it makes no requests of its own.
 */
public interface MyLocusTypeContract {
}
