package unnamed;

/**
 * The road line model: it makes no requests of its own.
 */
public interface RoadLineContract {
}
