package unnamed;

/**
 * Tells a content:// URI from a plain file path.
 */
public final class FilePathUtils {
    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }
}
