package unnamed;

import com.jess.arms.base.BaseActivity;

/**
 * Hands an activity the presenter its component made.
 */
public final class BaseActivityInjector {
    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> activity, P presenter) {
        activity.mPresenter = presenter;
    }
}
