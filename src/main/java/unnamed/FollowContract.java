package unnamed;

/**
 * The follow model: it makes no requests of its own.
 */
public interface FollowContract {
}
