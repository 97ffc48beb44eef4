package unnamed;

/**
 * Holds a single on/off flag and notifies no one on change.
 */
public final class ToggleState {
    public boolean enabled;

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setLabel(String value) {
    }
}
