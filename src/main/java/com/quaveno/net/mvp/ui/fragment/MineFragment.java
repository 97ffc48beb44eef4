/*
 * Shows the user's header and a menu list, both rebuilt by updateUserInfo from the user info
 * stored in the session. updateUserInfo runs on the first data load, on EventBus events tagged
 * LOGOUT or REFRESH_MINE_INFO, and when the login screen it launched with request code 201 returns
 * RESULT_OK. With user info present the header shows nickname and avatar over a five-item menu;
 * without it, a login prompt over a three-item menu. Each branch pairs its list with its own click
 * switch, and two entries open H5Activity on a page whose URL carries the session token and user
 * id.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;
import com.quaveno.net.mvp.presenter.MinePresenter;
import com.quaveno.net.mvp.ui.activity.DataActivity;
import com.quaveno.net.mvp.ui.activity.H5Activity;
import com.quaveno.net.mvp.ui.activity.LoginActivity;
import com.quaveno.net.mvp.ui.activity.MyFavoriteActivity;
import com.quaveno.net.mvp.ui.activity.MyInformationActivity;
import com.quaveno.net.mvp.ui.activity.SettingsActivity;
import com.quaveno.net.mvp.ui.adapter.MineAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DaggerMineComponent;
import unnamed.MineComponent;
import unnamed.MineView;
import unnamed.UserSession;
import unnamed.ToastUtils;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView, View.OnClickListener {

    @BindView(R.id.my_data)
    public RecyclerView myData;
    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.avatar)
    public ImageView avatar;


    /**
     * Called for events tagged LOGOUT; the message is not read, because the header and menu are
     * rebuilt from the session.
     */
    @Subscriber(tag = "LOGOUT")
    private void logout(String message){
        updateUserInfo();
    }

    @Subscriber(tag = "REFRESH_MINE_INFO")
    private void refreshData(String params) {
        updateUserInfo();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        updateUserInfo();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // inject supplies the MinePresenter.
        MineComponent.Builder builder = DaggerMineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Must run while the bound views are attached. Each call makes a new list, new click listeners
     * and a new adapter, replacing what the previous call set, so repeated refreshes do not pile
     * up rows or listeners.
     */
    public final void updateUserInfo() {
        List<String> data = new ArrayList<>();
        UserInfoEntity userInfo = UserSession.getUserInfo(getContext());
        if (userInfo != null) {
            username.setText(userInfo.getNickName());
            Glide.with(mContext).load(userInfo.getIcon()).into(avatar);
            // Passing this sends the click to onClick, which opens MyInformationActivity for
            // R.id.username.
            username.setOnClickListener(this);
        } else {
            username.setText("请登录");
            // Clearing the avatar stops the previous user's picture from staying after logout.
            Glide.with(mContext).clear(avatar);
            username.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Request code 201 is the one onActivityResult checks before refreshing.
                    startActivityForResult(intent, 201);
                }
            });
        }

        // Click positions index the list built in the same branch, so adding or reordering an
        // entry means changing both; for example 投诉建议 is position 3 when user info exists but 1
        // when it does not.
        BaseQuickAdapter.OnItemClickListener onItemClickListener;
        if (userInfo != null) {
            data.add("数据");
            data.add("设置");
            data.add("收藏");
            data.add("投诉建议");
            data.add("打赏捐助");
            onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (position) {
                        case 0:
                            // The 数据 entry also checks UserSession.isLoggedIn, showing a toast and
                            // staying put when it reports false even though user info was found.
                            if (!UserSession.isLoggedIn()) {
                                ToastUtils.showToast(mContext, "用户未登录，请前往登录！");
                                return;
                            }
                            startActivity(new Intent(getActivity(), DataActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), SettingsActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), MyFavoriteActivity.class));
                            break;
                        case 3:
                            Intent intent = new Intent(getActivity(), H5Activity.class);
                            intent.putExtra("title", "投诉建议");
                            String token1 = UserSession.getToken();
                            String userId = UserSession.getUserId();
                            // token and userId are joined into the query as they are, unencoded; a
                            // null value becomes the text null, giving for example
                            // complaints?token=null&userId=null.
                            intent.putExtra("pageUrl", "https://h5.app.example/#/complaints?token=" + token1 + "&userId=" + userId);
                            startActivity(intent);
                            break;
                        case 4:
                            Intent intent2 = new Intent(getActivity(), H5Activity.class);
                            intent2.putExtra("title", "打赏捐助");
                            String token2 = UserSession.getToken();
                            String userId2 = UserSession.getUserId();
                            intent2.putExtra("pageUrl", "https://h5.app.example/#/exceptional?token=" + token2 + "&userId=" + userId2);
                            startActivity(intent2);
                            break;
                        default:
                            break;

                    }
                }
            };
        } else {
            // Without user info, positions run 0 to 2: 设置, 投诉建议 and 打赏捐助.
            data.add("设置");
            data.add("投诉建议");
            data.add("打赏捐助");
            onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (position) {
                        case -1:
                            startActivity(new Intent(getActivity(), DataActivity.class));
                            break;
                        case 0:
                            startActivity(new Intent(getActivity(), SettingsActivity.class));
                            break;
                        case 1:
                            Intent intent = new Intent(getActivity(), H5Activity.class);
                            intent.putExtra("title", "投诉建议");
                            // The session token and user id are still read here, so the page URL
                            // carries whatever UserSession holds when no user info was found.
                            String token1 = UserSession.getToken();
                            String userId = UserSession.getUserId();
                            intent.putExtra("pageUrl", "https://h5.app.example/#/complaints?token=" + token1 + "&userId=" + userId);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(getActivity(), H5Activity.class);
                            intent2.putExtra("title", "打赏捐助");
                            String token2 = UserSession.getToken();
                            String userId2 = UserSession.getUserId();
                            intent2.putExtra("pageUrl", "https://h5.app.example/#/exceptional?token=" + token2 + "&userId=" + userId2);
                            startActivity(intent2);
                            break;
                        default:
                            break;
                    }
                }
            };
        }

        MineAdapter mineAdapter = new MineAdapter(R.layout.my_item, data);
        mineAdapter.setOnItemClickListener(onItemClickListener);
        myData.setAdapter(mineAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen refreshes; a cancelled login leaves the
        // prompt shown.
        if (requestCode == 201
                && resultCode == Activity.RESULT_OK) {
            updateUserInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // username is the view given this listener, in updateUserInfo when user info exists; any
        // other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.username:
                startActivity(new Intent(getActivity(), MyInformationActivity.class));
                break;
            default:
                break;
        }
    }


}
