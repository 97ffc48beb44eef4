package unnamed;

/**
 * The dynamic model: it makes no requests of its own.
 */
public interface DynamicContract {
}
