// Stand-in for UpdateAppUtils' UpdateConfig (not served).
package unnamed;

public class UpdateConfig {
    /** A forced update: the dialog can't be dismissed. */
    public boolean force;

    public UpdateConfig setForce(boolean force) {
        this.force = force;
        return this;
    }
}
