package unnamed;

/**
 * The main model: it makes no requests of its own.
 */
public interface MainContract {
}
