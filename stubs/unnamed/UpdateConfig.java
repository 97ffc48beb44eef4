// Stand-in for UpdateAppUtils' UpdateConfig (not served), under the short names the app calls.
package unnamed;

public class UpdateConfig {
    /** A forced update: the dialog can't be dismissed. */
    public boolean force;

    public UpdateConfig o(boolean force) {
        this.force = force;
        return this;
    }
}
