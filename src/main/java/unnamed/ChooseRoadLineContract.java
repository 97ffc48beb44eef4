package unnamed;

/**
 * The choose road line model: it makes no requests of its own.
 */
public interface ChooseRoadLineContract {
}
