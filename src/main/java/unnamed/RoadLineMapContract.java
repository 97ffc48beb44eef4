package unnamed;

/**
 * The road line map model: it makes no requests of its own.
 */
public interface RoadLineMapContract {
}
