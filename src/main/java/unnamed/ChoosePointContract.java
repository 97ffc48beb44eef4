package unnamed;

/**
 * The choose point model: it makes no requests of its own.
 */
public interface ChoosePointContract {
}
