package unnamed;

/**
 * The track type model: it makes no requests of its own.
 */
public interface TrackTypeContract {
}
