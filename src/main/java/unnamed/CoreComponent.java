package unnamed;

/**
 * Adds no members; it only exposes IView under this name.
 */
public interface CoreComponent extends IView {}
