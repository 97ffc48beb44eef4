// Stand-in for the MVPArms framework's IView (not served): what a presenter may ask of its screen.
package unnamed;

public interface LoadingCallback {
    default void showLoading() {
    }

    default void hideLoading() {
    }
}
