package unnamed;

/**
 * The h5 model: it makes no requests of its own.
 */
public interface H5Contract {
}
