package unnamed;

/**
 * The point list map model: it makes no requests of its own.
 */
public interface PointListMapContract {
}
