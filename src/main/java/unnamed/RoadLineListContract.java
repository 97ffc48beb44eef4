package unnamed;

/**
 * The road line list model: it makes no requests of its own.
 */
public interface RoadLineListContract {
}
