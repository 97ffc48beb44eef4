package unnamed;

/**
 * The data model: it makes no requests of its own.
 */
public interface DataContract {
}
