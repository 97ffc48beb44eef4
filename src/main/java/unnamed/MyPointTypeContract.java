package unnamed;

/**
 * The my point type model: it makes no requests of its own.
 */
public interface MyPointTypeContract {
}
