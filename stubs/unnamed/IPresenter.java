// Stand-in for the MVPArms framework's IPresenter (not served).
package unnamed;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
