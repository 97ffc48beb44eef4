/*
 * Main screen that shows five tab fragments in one container, with a right-hand drawer of map
 * toggles. On creation it shows the navigation fragment, sends logged-out users to login, locks
 * the drawer, requests permissions and fetches waypoints and update info. Each map setting lives
 * under a CacheUtils key: a refresh method reads the key, restyles its drawer item and posts the
 * value on EventBus under a tag. Click handlers therefore write the key first and then call the
 * refresh method. Tab taps go through switchFragment, which hides or shows fragments and then
 * restyles the tabs and status bar; every touch is first passed to registered TouchListeners.
 */
package com.quaveno.net.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.UpdateInfoEntity;
import com.quaveno.net.mvp.model.entity.WayPointEntity;
import com.quaveno.net.mvp.presenter.MainPresenter;
import com.quaveno.net.mvp.ui.fragment.CenterFragment;
import com.quaveno.net.mvp.ui.fragment.DynamicFragment;
import com.quaveno.net.mvp.ui.fragment.MineFragment;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.DaggerActivityComponent;
import unnamed.FollowFragment;
import androidx.fragment.app.FragmentTransaction;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.LoadingController;
import unnamed.LocationHolder;
import unnamed.MainView;
import unnamed.PointApiService;
import unnamed.IntentUtils;
import unnamed.RoadTypeDialog;
import unnamed.UiConfig;
import unnamed.UpdateConfig;
import unnamed.UserSession;
import unnamed.AppUtils;
import unnamed.CacheUtils;
import unnamed.WayPointManager;
import unnamed.ToastUtils;
import unnamed.ArmsUtils;

import update.UpdateAppUtils;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.navigation_iv)
    public ImageView navigationIv;
    @BindView(R.id.navigation_tv)
    public TextView navigationTv;
    @BindView(R.id.navigation_ll)
    public LinearLayout navigationLl;
    @BindView(R.id.dynamic_iv)
    public ImageView dynamicIv;
    @BindView(R.id.dynamic_tv)
    public TextView dynamicTv;
    @BindView(R.id.center_iv)
    public ImageView centerIv;
    @BindView(R.id.follow_iv)
    public ImageView followIv;
    @BindView(R.id.follow_tv)
    public TextView followTv;
    @BindView(R.id.mine_iv)
    public ImageView mineIv;
    @BindView(R.id.mine_tv)
    public TextView mineTv;
    @BindView(R.id.two_d_tv)
    public TextView twoDTv;
    @BindView(R.id.three_d_tv)
    public TextView threeDTv;
    @BindView(R.id.north_iv)
    public ImageView northIv;
    @BindView(R.id.north_tv)
    public TextView northTv;
    @BindView(R.id.location_iv)
    public ImageView locationIv;
    @BindView(R.id.location_tv)
    public TextView locationTv;
    @BindView(R.id.mark_iv)
    public ImageView markIv;
    @BindView(R.id.mark_tv)
    public TextView markTv;
    @BindView(R.id.line_iv)
    public ImageView lineIv;
    @BindView(R.id.line_tv)
    public TextView lineTv;
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    /**
     * The fragments are created once with the activity and reused. After switchFragment first adds
     * one, it is only hidden and shown, so its state lasts as long as the activity.
     */
    public NavigationFragment navigationFragment = new NavigationFragment();
    public DynamicFragment dynamicFragment = new DynamicFragment();
    public CenterFragment centerFragment = new CenterFragment();
    public FollowFragment followFragment = new FollowFragment();
    public MineFragment mineFragment = new MineFragment();
    /**
     * This names the fragment on screen. onViewClicked updates it only after switchFragment, so
     * that the old value serves as lastFragment.
     */
    public Fragment currentFragment;
    /**
     * The click handlers and refreshMapType reread it from the "map_type" key before using it, so
     * the field itself only reflects the last read.
     */
    public int mapType = 0;   //0是二维，1是三维
    /**
     * It starts true and only the location branch of requestPermissions sets it to false, so one
     * denied location permission is enough to stop location from starting.
     */
    public boolean permissionsGranted = true;
    /**
     * The 10 is only the starting capacity and the list grows as needed; dispatchTouchEvent skips
     * null entries.
     */
    public ArrayList<TouchListener> touchListeners = new ArrayList<>(10);
    /**
     * These four flags copy the cached booleans and are set by the refresh methods. The click
     * handlers read them to choose the opposite value to store.
     */
    public boolean pointNorth;
    public boolean locationEnabled;
    public boolean markEnabled;
    public boolean lineEnabled;
    @BindView(R.id.clear_tv)
    public TextView clearTv;
    @BindView(R.id.clear_iv)
    public ImageView clearIv;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects this activity's injected fields.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default fragment is placed first so the container has content even if the login
        // screen opens on top.
        initDefaultFragment();
        //用户未登录
        if (!UserSession.isLoggedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            handleIntent(intent);
        }
        // Locked closed, the drawer cannot be swiped open by the user; showSettingDrawer opens it
        // from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        requestPermissions();
        loadWayPoints();
        checkUpdate();
    }

    /**
     * The first subscribeOn, nearest the source, puts the request on the io thread. The later
     * subscribeOn(mainThread) decides where doOnSubscribe runs, so the loading indicator is shown
     * on the main thread. doFinally hides the indicator after success or error.
     */
    public final void checkUpdate() {
        ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class).checkUpdate(1, AppUtils.getVersionName(this)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingController.INSTANCE.show(this)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> LoadingController.INSTANCE.hide())
                .subscribe(new Consumer<HttpResult<UpdateInfoEntity>>() {
            @Override
            public void accept(HttpResult<UpdateInfoEntity> result) throws Exception {
                // Only a 200 response with data is handled. The entity is cached before its type
                // is checked, so even a type 2 response is stored.
                if (result.getCode() == 200 && result.getData() != null) {
                    UpdateInfoEntity updateInfoEntity = result.getData();
                    CacheUtils.putObject(MainActivity.this, "updateInfoEntity", updateInfoEntity);
                    int type = updateInfoEntity.getType();
                    final UpdateConfig updateConfig = new UpdateConfig();
                    // Type 0 makes the update optional, 1 makes it forced and 2 stops here. Any
                    // other value reaches the dialog with UpdateConfig's default force setting.
                    if (type == 0) {
                        updateConfig.setForce(false);
                    } else if (type == 1) {
                        updateConfig.setForce(true);
                    } else if (type == 2) {//既没有强制更新，也没有推荐更新
                        return;
                    }
                    final UiConfig uiConfig = new UiConfig();
                    uiConfig.setUiType("PLENTIFUL");
                    UpdateAppUtils.getInstance().apkUrl(updateInfoEntity.getLink())
                            .updateTitle(updateInfoEntity.getVersionName())
                            .updateContent(updateInfoEntity.getVersionDesc())
                            .uiConfig(uiConfig)
                            .updateConfig(updateConfig)
                            .update();
                }
            }
        }, new Consumer<Throwable>() {
            // Failures are dropped without notice. Supplying this consumer keeps RxJava from
            // treating the error as unhandled, and doFinally still hides the loading indicator.
            @Override
            public void accept(Throwable t) throws Exception {
            }
        });
    }

    /**
     * Uses the same threading and loading-indicator chain as checkUpdate, with the request
     * arguments 1, 1 and 30.
     */
    public final void loadWayPoints() {
        ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class).loadWayPointPage(1, 1, 30).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingController.INSTANCE.show(this)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> LoadingController.INSTANCE.hide())
                .subscribe(new Consumer<HttpResult<List<WayPointEntity>>>() {
            @Override
            public void accept(HttpResult<List<WayPointEntity>> result) throws Exception {
                // The local store is cleared and refilled only for a non-empty list, so an empty,
                // failed or non-200 response keeps the waypoints saved earlier.
                if (result.getCode() == 200 && result.getData() != null && result.getData().size() > 0) {
                    WayPointManager.getInstance(MainActivity.this).clear();
                    WayPointManager.getInstance(MainActivity.this).save(result.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
            }
        });
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * The clear item is shown or hidden each time the drawer opens, based on the cached
     * "navigation_point_type" flag at that moment.
     */
    public void showSettingDrawer() {
        drawerLayout.openDrawer(Gravity.RIGHT);
        if (isNavigationPointEnabled()) {
            clearIv.setVisibility(View.VISIBLE);
            clearTv.setVisibility(View.VISIBLE);
        } else {
            clearIv.setVisibility(View.GONE);
            clearTv.setVisibility(View.GONE);
        }
    }

    /**
     * replace empties the container before the navigation fragment goes in. updateTabStyle gets
     * null as the last fragment, so it only applies the selected styling.
     */
    public final void initDefaultFragment() {
        currentFragment = navigationFragment;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_fragment_container, navigationFragment, navigationFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
        updateTabStyle(null, currentFragment);
    }

    /**
     * 刷新地图状态
     */
    public final void refreshMapState() {
        // This runs on every onResume, so the drawer items and the map subscribers are brought
        // back in step with the cache after other screens have changed it.
        refreshNorthState();
        refreshLocationState();
        refreshMarkState();
        refreshLineState();
        refreshMapType();
    }

    public final boolean isNavigationPointEnabled() {
        return CacheUtils.getBoolean(this, "navigation_point_type");
    }

    /**
     * The intent is checked for null and then started through ArmsUtils rather than this activity.
     */
    public void handleIntent(Intent intent) {
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public final void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission and then completes. Only the two location
        // results affect permissionsGranted; storage and phone-state denials are ignored.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (!permission.granted) {
                            permissionsGranted = false;
                        }
                    }

                }, throwable -> {

                }, () -> {
                    // The completion callback runs once, after all five results. If the stream
                    // ends with an error instead, this callback does not run and location tracking
                    // is not started.
                    if (permissionsGranted) {
                        LocationHolder.getInstance(MainActivity.this).start();
                    }

                });
    }

    public void addTouchListener(TouchListener listener) {
        touchListeners.add(listener);
    }

    /**
     * Every listener sees each event before the normal dispatch. Their return values are ignored,
     * so a listener cannot consume an event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (TouchListener listener : touchListeners) {
            if (listener != null) {
                listener.onTouch(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void refreshLineState() {
        lineEnabled = CacheUtils.getBoolean(this, "line_type");
        if (lineEnabled) {
            lineIv.setImageResource(R.mipmap.xs);
            lineTv.setTextColor(getResources().getColor(R.color.activitys_color_selected));
        } else {
            lineIv.setImageResource(R.mipmap.xs_normal);
            lineTv.setTextColor(getResources().getColor(R.color.activitys_color_nol));
        }
        // The value is posted even when it has not changed, so subscribers to the tag get the
        // current state on every refresh, including each onResume. The other three boolean refresh
        // methods follow the same pattern.
        EventBus.getDefault().post(lineEnabled, "SET_MAP_LINE");
    }

    public void refreshLocationState() {
        locationEnabled = CacheUtils.getBoolean(this, "location_type");
        if (locationEnabled) {
            locationIv.setImageResource(R.mipmap.dw);
            locationTv.setTextColor(getResources().getColor(R.color.activitys_color_selected));
        } else {
            locationIv.setImageResource(R.mipmap.dw_normal);
            locationTv.setTextColor(getResources().getColor(R.color.activitys_color_nol));
        }
        EventBus.getDefault().post(locationEnabled, "SET_MAP_LOCATION");
    }

    public void refreshMapType() {
        mapType = CacheUtils.getInt(this, "map_type");
        // A stored -1 is treated as unset: it is replaced by 0 and written back, so the 2D item is
        // highlighted and 0 is posted. A value other than 0 or 1 leaves both colours unchanged but
        // is still posted.
        if (mapType == -1) {
            mapType = 0;
            CacheUtils.putInt(this, "map_type", mapType);
        }
        if (mapType == 1) {
            threeDTv.setTextColor(getResources().getColor(R.color.activitys_color_selected));
            twoDTv.setTextColor(getResources().getColor(R.color.activitys_color_nol));
        } else if (mapType == 0) {
            twoDTv.setTextColor(getResources().getColor(R.color.activitys_color_selected));
            threeDTv.setTextColor(getResources().getColor(R.color.activitys_color_nol));
        }

        EventBus.getDefault().post(mapType, "SET_MAP_TYPE");
    }

    public void refreshMarkState() {
        markEnabled = CacheUtils.getBoolean(this, "mark_type");
        if (markEnabled) {
            markIv.setImageResource(R.mipmap.bj);
            markTv.setTextColor(getResources().getColor(R.color.activitys_color_selected));
        } else {
            markIv.setImageResource(R.mipmap.bj_normal);
            markTv.setTextColor(getResources().getColor(R.color.activitys_color_nol));
        }
        EventBus.getDefault().post(markEnabled, "SET_MAP_MARK");
    }

    public void refreshNorthState() {
        pointNorth = CacheUtils.getBoolean(this, "point_north");
        if (pointNorth) {
            northIv.setImageResource(R.mipmap.zbx);
            northTv.setTextColor(getResources().getColor(R.color.activitys_color_selected));
        } else {
            northIv.setImageResource(R.mipmap.zbx_normal);
            northTv.setTextColor(getResources().getColor(R.color.activitys_color_nol));
        }
        EventBus.getDefault().post(pointNorth, "SET_MAP_POINT_NORTH");
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMapState();
    }

    @OnClick({R.id.two_d_tv, R.id.three_d_tv, R.id.two_d_iv, R.id.three_d_iv, R.id.north_iv, R.id.location_iv, R.id.mark_iv, R.id.line_iv, R.id.north_tv, R.id.location_tv, R.id.mark_tv, R.id.line_tv, R.id.route_tv, R.id.search_iv, R.id.menu_iv, R.id.drawerLayout, R.id.clear_iv})
    public void onView2Clicked(View view) {
        switch (view.getId()) {
            case R.id.two_d_tv:
            case R.id.two_d_iv:
                // The map type is reread from the cache, and it is written and refreshed only when
                // it differs. Tapping 2D while already in 2D therefore posts nothing.
                mapType = CacheUtils.getInt(this, "map_type");
                if (mapType != 0) {
                    CacheUtils.putInt(this, "map_type", 0);
                    refreshMapType();
                }
                break;
            case R.id.three_d_tv:
            case R.id.three_d_iv:
                mapType = CacheUtils.getInt(this, "map_type");
                if (mapType != 1) {
                    CacheUtils.putInt(this, "map_type", 1);
                    refreshMapType();
                }
                break;
            case R.id.north_iv:
            case R.id.north_tv:
                // The map toggles need device location switched on; otherwise a toast is shown and
                // the flag stays unchanged.
                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "需手机开启定位才能使用！");
                    return;
                }
                // The new value comes from the in-memory flag rather than the cache.
                // refreshNorthState then reads the cache back, so the flag and the cache agree
                // again.
                if (pointNorth) {
                    CacheUtils.putBoolean(this, "point_north", false);
                } else {
                    CacheUtils.putBoolean(this, "point_north", true);
                }
                refreshNorthState();
                break;
            case R.id.location_iv:
            case R.id.location_tv:
                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "需手机开启定位才能使用！");
                    return;
                }
                if (locationEnabled) {
                    CacheUtils.putBoolean(this, "location_type", false);
                } else {
                    CacheUtils.putBoolean(this, "location_type", true);
                }
                refreshLocationState();
                break;
            case R.id.mark_iv:
            case R.id.mark_tv:
                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "需手机开启定位才能使用！");
                    return;
                }
                // Marking also requires a logged-in user, and that check only runs once location
                // is on.
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.showToast(this, "用户未登录，请前往登录！");
                    return;
                }
                if (markEnabled) {
                    CacheUtils.putBoolean(this, "mark_type", false);
                } else {
                    CacheUtils.putBoolean(this, "mark_type", true);
                }
                refreshMarkState();
                break;
            case R.id.line_iv:
            case R.id.line_tv:
                if (!LocationHolder.isLocationEnabled(this)) {
                    ToastUtils.showToast(this, "需手机开启定位才能使用！");
                    return;
                }
                if (lineEnabled) {
                    CacheUtils.putBoolean(this, "line_type", false);
                } else {
                    CacheUtils.putBoolean(this, "line_type", true);
                }
                refreshLineState();
                break;
            case R.id.search_iv:
                ToastUtils.showToast(this, "点击查找");
                break;
            case R.id.clear_iv:
                EventBus.getDefault().post("", "CLEAR_MAP_LINE");
                closeDrawer();
                break;
            case R.id.route_tv:
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.showToast(this, "用户未登录，请前往登录！");
                    return;
                }
                // The drawer is closed before the route dialog opens, so the dialog is not shown
                // over the open drawer.
                closeDrawer();
                RoadTypeDialog dialog = new RoadTypeDialog(this);
                dialog.show();
                break;
            default:
                break;
        }

    }


    /**
     * Each case calls switchFragment before updating currentFragment, because switchFragment needs
     * the outgoing fragment. Tapping the tab already shown does nothing, since switchFragment
     * ignores equal fragments.
     */
    @OnClick({R.id.navigation_ll, R.id.dynamic_ll, R.id.follow_ll, R.id.mine_ll, R.id.center_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_ll:
                switchFragment(currentFragment, navigationFragment);
                currentFragment = navigationFragment;
                break;
            case R.id.dynamic_ll:
                switchFragment(currentFragment, dynamicFragment);
                currentFragment = dynamicFragment;
                break;
            case R.id.follow_ll:
                switchFragment(currentFragment, followFragment);
                currentFragment = followFragment;
                break;
            case R.id.mine_ll:
                switchFragment(currentFragment, mineFragment);
                currentFragment = mineFragment;
                break;
            case R.id.center_iv:
                switchFragment(currentFragment, centerFragment);
                currentFragment = centerFragment;
                break;
            default:
                break;
        }
    }

    /**
     * The selected fragment sets the status bar colour and font and highlights its tab; the center
     * fragment only changes the bar. The previous fragment's tab is then reset. For example, going
     * from navigation to mine gives a white bar with dark font, highlights the mine tab and sets
     * the navigation tab back to home_nor.
     */
    public final void updateTabStyle(Fragment lastFragment, Fragment currentFragment) {
        if (currentFragment == navigationFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColorInt(getResources().getColor(R.color.activitys_app_bg));
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
            navigationTv.setTextColor(getResources().getColor(R.color.setting_radio_text_color_night_selector));
            navigationIv.setImageResource(R.mipmap.home_sel);
        } else if (currentFragment == dynamicFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColorInt(getResources().getColor(R.color.activitys_color_nol));
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
            dynamicTv.setTextColor(getResources().getColor(R.color.setting_radio_text_color_night_selector));
            dynamicIv.setImageResource(R.mipmap.hd_sel);
        } else if (currentFragment == centerFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColorInt(getResources().getColor(R.color.activitys_color_nol));
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
        } else if (currentFragment == followFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColorInt(getResources().getColor(R.color.activitys_color_nol));
            immersionBar.statusBarDarkFont(false);
            immersionBar.init();
            followTv.setTextColor(getResources().getColor(R.color.setting_radio_text_color_night_selector));
            followIv.setImageResource(R.mipmap.follow_sel);
        } else if (currentFragment == mineFragment) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.statusBarColorInt(getResources().getColor(R.color.activitys_white));
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();
            mineTv.setTextColor(getResources().getColor(R.color.setting_radio_text_color_night_selector));
            mineIv.setImageResource(R.mipmap.my_sel);
        }

        if (lastFragment == navigationFragment) {
            navigationTv.setTextColor(getResources().getColor(R.color.activitys_color_nick_name));
            navigationIv.setImageResource(R.mipmap.home_nor);
        } else if (lastFragment == dynamicFragment) {
            dynamicTv.setTextColor(getResources().getColor(R.color.activitys_color_nick_name));
            dynamicIv.setImageResource(R.mipmap.hd_nor);
        } else if (lastFragment == centerFragment) {

        } else if (lastFragment == followFragment) {
            followTv.setTextColor(getResources().getColor(R.color.activitys_color_nick_name));
            followIv.setImageResource(R.mipmap.follow_nor);
        } else if (lastFragment == mineFragment) {
            mineTv.setTextColor(getResources().getColor(R.color.activitys_color_nick_name));
            mineIv.setImageResource(R.mipmap.my_nor);
        }

    }

    /**
     * A fragment is added the first time and only shown after that, while the outgoing one is
     * always hidden, so added fragments stay in the container. The navigation fragment was already
     * placed by initDefaultFragment, so returning to it takes the show path.
     */
    public final void switchFragment(Fragment lastFragment, Fragment currentFragment) {
        if (lastFragment != currentFragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!currentFragment.isAdded()) { // 先判断是否被add过
                if (lastFragment != null) {
                    fragmentTransaction.hide(lastFragment);
                }
                if (currentFragment != null) {
                    fragmentTransaction.add(R.id.main_fragment_container, currentFragment, currentFragment.getClass().getName());
                    fragmentTransaction.commit();
                }
            } else {
                if (lastFragment != null) {
                    fragmentTransaction.hide(lastFragment);
                }
                if (currentFragment != null) {
                    fragmentTransaction.show(currentFragment);
                    fragmentTransaction.commit();
                }
            }
            // Tab styling runs only when the fragment actually changes, inside the same check as
            // the transaction.
            updateTabStyle(lastFragment, currentFragment);
        }
    }

    /**
     * Loading is shown and hidden by LoadingController inside the network chains, so this view
     * callback does nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * dispatchTouchEvent ignores the boolean this returns.
     */
    public interface TouchListener {
        boolean onTouch(MotionEvent event);
    }

}
