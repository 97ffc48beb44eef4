package unnamed;

/**
 * The my point list model: it makes no requests of its own.
 */
public interface MyPointListContract {
}
