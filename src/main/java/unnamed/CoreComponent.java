package unnamed;

/**
 * Adds no members; it only exposes LoadingCallback under this name.
 */
public interface CoreComponent extends LoadingCallback {}
