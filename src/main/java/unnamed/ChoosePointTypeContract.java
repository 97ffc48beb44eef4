package unnamed;

/**
 * The choose-point-type model: it makes no requests of its own.
 */
public interface ChoosePointTypeContract {
}
