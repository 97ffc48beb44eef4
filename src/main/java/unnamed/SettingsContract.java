package unnamed;

/**
 * The settings model: it makes no requests of its own.
 */
public interface SettingsContract {
}
