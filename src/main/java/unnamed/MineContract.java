package unnamed;

/**
 * The mine model: it makes no requests of its own.
 */
public interface MineContract {
}
