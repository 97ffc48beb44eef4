package unnamed;

/**
 * The save road book model: it makes no requests of its own.
 */
public interface SaveRoadBookContract {
}
