package unnamed;

/**
 * The navigation model: it makes no requests of its own.
 */
public interface NavigationContract {
}
