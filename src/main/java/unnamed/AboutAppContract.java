package unnamed;

/**
 * The about-app model: it makes no requests of its own.
 */
public interface AboutAppContract {
}
