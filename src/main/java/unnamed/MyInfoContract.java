package unnamed;

/**
 * The my info model: it makes no requests of its own.
 */
public interface MyInfoContract {
}
