// Stand-in for the MVPArms framework's IView (not served): what a presenter may ask of its screen.
package unnamed;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }
}
