package unnamed;

/**
 * Tells a content:// URI from a plain file path.
 */
public final class FilePathUtils {
    public static boolean isValidPath(String path) {
        return path != null && path.startsWith("content://");
    }
}
