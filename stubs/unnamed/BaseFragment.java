// Stand-in for the MVPArms framework's BaseFragment (not served): injects the presenter through
// the DI hook, inflates the layout hook, binds ButterKnife and runs the init hook; it receives its
// @Subscriber events while it lives.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;

/**
 * Here initView returns null and setupFragmentComponent and initData do nothing, while MVPArms
 * declares them abstract; a subclass that does not override initView gets no view and no
 * ButterKnife binding.
 */
public class BaseFragment<P extends IPresenter> extends Fragment {
    public P presenter;
    public Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(((BaseApplication) requireActivity().getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.onDestroy();
        presenter = null;
    }

    public void setupFragmentComponent(AppComponent appComponent) {
    }

    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initData(Bundle savedInstanceState) {
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
