/*
 * Shows the follow screen. setupFragmentComponent injects the presenter through the generated
 * component, passing this fragment as the view. initView inflates the fragment_follow layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.FollowPresenter;

/**
 * 关注: the users the signed-in user follows (用户关注页面).
 */
public class FollowFragment extends BaseFragment<FollowPresenter> implements FollowView {
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFollowComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the view is
        // returned unattached.
        return inflater.inflate(R.layout.fragment_follow, container, false);
    }
}
