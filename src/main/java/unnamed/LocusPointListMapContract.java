package unnamed;

/**
 * The locus point list map model: it makes no requests of its own.
 */
public interface LocusPointListMapContract {
}
