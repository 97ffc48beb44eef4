// Stand-in for UpdateAppUtils' UiConfig (not served): the look of the update dialog.
package unnamed;

public class UiConfig {
    public String theme = "SIMPLE";

    public UiConfig setTheme(String theme) {
        this.theme = theme;
        return this;
    }
}
