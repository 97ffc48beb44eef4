// Stand-in for UpdateAppUtils' UiConfig (not served): the look of the update dialog.
package unnamed;

public class UiConfig {
    public String uiType = "SIMPLE";

    public UiConfig setUiType(String uiType) {
        this.uiType = uiType;
        return this;
    }
}
