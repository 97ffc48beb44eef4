package unnamed;

/**
 * The points hub model: it makes no requests of its own.
 */
public interface PointsContract {
}
