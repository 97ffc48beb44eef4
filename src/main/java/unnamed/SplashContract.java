package unnamed;

/**
 * The splash model: it makes no requests of its own.
 */
public interface SplashContract {
}
