package unnamed;

/**
 * The my favorite model: it makes no requests of its own.
 */
public interface MyFavoriteContract {
}
