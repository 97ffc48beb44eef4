package unnamed;

/**
 * The simple list model: it makes no requests of its own.
 */
public interface SimpleListContract {
}
