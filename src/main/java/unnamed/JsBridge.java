/*
 * Exposes native actions to a page in a web view: the page calls the @JavascriptInterface methods,
 * backNative routes a JSON message by its type to one of three actions, and answers go back
 * through callJavascript, which builds a javascript: URL and loads it on the UI thread. Two
 * actions fetch route data over the network, replace the stored road book and waypoints, set the
 * navigation_point_type cache flag and bring MainActivity to the front; the third opens a chapter
 * page in H5Activity. Both fields are set by the constructor and shared by every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.jess.arms.base.BaseApplication;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.FavoriteDetailEntity;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.ThemeInfoEntity;
import com.quaveno.net.mvp.ui.activity.H5Activity;
import com.quaveno.net.mvp.ui.activity.LoginActivity;
import com.quaveno.net.mvp.ui.activity.MainActivity;
import com.quaveno.net.mvp.ui.fragment.NavigationFragment;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * js及android通信桥梁
 */
public class JsBridge {

    /**
     * Cast to Activity by goBack and by the loading dialog calls, so it must be an Activity; the
     * title bar methods act only when it is an H5Activity.
     */
    public Context context;

    /**
     * Target of callJavascript and goBack; callJavascript skips the script when this is null.
     */
    public WebView webView;

    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /** Called on the page's bridge thread; the web view and the screen are handled on the UI thread. */
    @JavascriptInterface
    public void goBack() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Steps back in the page history first and closes the screen only when there is no
            // history left.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                Activity activity = (Activity) context;
                activity.finish();
            }
        });
    }

    /**
     * Expects JSON such as {"type":"2","data":{...}}; "type" must be a string, because "1", "2"
     * and "3" are matched as text.
     */
    @JavascriptInterface
    public void backNative(String data) {
        Log.i("JSengine", data);

        // A message without a data object is handled as one with empty data.
        JSONObject dataJson = new JSONObject();
        // Kept at "-1" when parsing fails before type is read, so no case below matches and the
        // call does nothing.
        String type = "-1";
        try {
            JSONObject jsonObject = new JSONObject(data);
            type = (String) jsonObject.get("type");
            dataJson = (JSONObject) jsonObject.get("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        switch (type) {
            case "1"://进入地图，基于专题数据
                loadThemeInfo(dataJson);
                break;
            case "2"://打开章节H5页面
                openThemeChapter(dataJson);
                break;
            case "3"://进入地图，基于收藏夹数据
                loadFavoriteDetail(dataJson);
                break;
        }
    }

    /**
     * Expects JSON with a "callback" holding the page function name; that function is called with
     * the token as its only argument, or with no argument when the token is empty, because
     * callJavascript drops empty values.
     */
    @JavascriptInterface
    public void getUserToken(String data) {
        String callbackName;
        String token;
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                callbackName = jsonObject.getString("callback");
                //获取用户token
                token = UserSession.getToken();
                callJavascript(callbackName, token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls back the named page function with '1' when a user session exists and '0' otherwise.
     */
    @JavascriptInterface
    public void isLogin(String funName) {
        //判断是否登录
        if (UserSession.isLoggedIn()) {
            callJavascript(funName, "1");
        } else {
            callJavascript(funName, "0");
        }
    }

    @JavascriptInterface
    public void gotoLogin() {
        //跳转原生登录界面
        Intent loginIntent = new Intent(context, LoginActivity.class);
        launchIntent(loginIntent);
    }

    public void launchIntent(Intent intent) {
        // Checks the intent before handing it on, so a null intent never reaches
        // ArmsUtils.startActivity.
        IntentUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @JavascriptInterface
    public void setTitleBg(String color) {
        // Page calls arrive off the UI thread, so the title bar change is posted to it.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context instanceof H5Activity) {
                    //修改标题栏颜色
                    ((H5Activity) context).setTitleBarColor(color);
                }
            }
        });
    }

    @JavascriptInterface
    public void setNativeTitle(String title) {
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context instanceof H5Activity) {
                    //修改标题栏文字
                    ((H5Activity) context).showTitle(title);
                }
            }
        });
    }

    /**
     * 是否显示原生标题栏
     */
    @JavascriptInterface
    public void showTitle(boolean showTitle) {
        // Takes a JavaScript boolean; true shows the native title bar and false hides it.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (context instanceof H5Activity) {
                    //显示或隐藏标题栏
                    ((H5Activity) context).setTitleBarVisible(showTitle);
                }
            }
        });
    }

    /**
     * 根据收藏夹categoryId和articleId加载途经点，进入主界面
     */
    public final void loadFavoriteDetail(JSONObject dataJson) {
        // Both ids stay empty when the data object lacks either key, which the empty check below
        // turns into the "数据错误" toast.
        String categoryId = "";
        String articleId = "";
        // Refuses to load unless location is on and the satellite count is strictly above the
        // threshold; with a count of 4 and a threshold of 4 the toast is shown and nothing is
        // requested.
        if (!LocationHolder.isLocationEnabled(context)
                || NavigationFragment.satelliteCount <= NavigationFragment.satelliteThreshold) {
            ToastUtils.showToast(context, "未定位");
            return;
        }
        try {
            categoryId = (String) dataJson.get("categoryId");
            articleId = (String) dataJson.get("articleId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //字段判空
        if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(articleId)) {
            ToastUtils.showToast(context, "数据错误");
            return;
        }
        //加载路书数据信息
        ApiService apiService = ((BaseApplication) context.getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);

        // articleId is reassigned inside the try, so the callback below needs this effectively
        // final copy to compare against.
        String finalArticleId = articleId;
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserSession.getUserId());
        params.put("categoryId", categoryId);
        params.put("articleId", articleId);
        // Asks for the first page with up to 200 entries; only the entries returned are turned
        // into waypoints.
        params.put("page", "1");
        params.put("limit", "200");
        // The first subscribeOn runs the request on the IO scheduler, the second makes
        // doOnSubscribe show the loading dialog on the main thread, and doFinally hides the dialog
        // after success, error or disposal.
        apiService.loadFavoriteDetail(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadingController.INSTANCE.show((Activity) context);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingController.INSTANCE.hide())
                .subscribe(new Consumer<HttpResult<FavoriteDetailEntity>>() {
                    @Override
                    public void accept(HttpResult<FavoriteDetailEntity> result) throws Exception {
                        // Only a 200 code with a data body replaces the stored route; any other
                        // reply leaves the database and screen unchanged.
                        if (result.getCode() == 200 && result.getData() != null) {
                            //获取路书数据
                            List<FavoriteDetailEntity.DataBean> entities = result.getData().getData();
                            //将路书数据存入导航途经点
                            List<PointEntity> pointEntities = new ArrayList<>();
                            for (int i = 0; i < entities.size(); i++) {
                                FavoriteDetailEntity.DataBean bean = entities.get(i);
                                PointEntity pointEntity = new PointEntity();
                                pointEntity.setAmapLongitude(bean.getLng());
                                pointEntity.setAmapLatitude(bean.getLat());
                                // Every waypoint built here and in loadThemeInfo gets the code
                                // "ZJ".
                                pointEntity.setWaypointCode("ZJ");
                                pointEntity.setIconId(bean.getIconId());
                                pointEntity.setIconUrl(bean.getIconUrl());


                                // Marks the entry whose id matches the requested articleId; for
                                // articleId "17", only the entry with id "17" is selected.
                                if (bean.getId().equals(finalArticleId)) {
                                    //高亮显示
                                    pointEntity.setSelected(true);
                                } else {
                                    pointEntity.setSelected(false);
                                }

                                pointEntities.add(pointEntity);
                            }

                            //清空当前数据库路书
                            RoadBookDbManager.getInstance(context).clearAll();
                            // Both tables are cleared before the insert, so the stored route holds
                            // only this favorite's points.
                            PointDbManager.getInstance(context).clearAll();
                            //保存bean到数据库
                            PointDbManager.getInstance(context).insertAll(pointEntities);
                            // Set to true on both loading paths before MainActivity is opened.
                            CacheUtils.putBoolean(context, "navigation_point_type", true);

                            //跳转主界面
                            Intent intent = new Intent(context, MainActivity.class);
                            // CLEAR_TOP brings an existing MainActivity forward and closes the
                            // activities above it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here; doFinally still hides the loading dialog.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * 根据专题编号加载路书数据
     */
    public final void loadThemeInfo(JSONObject dataJson) {
        // -1 marks a missing id: it stays -1 when "aid" is absent and leads to the "数据错误" toast.
        int aid = -1;
        if (!LocationHolder.isLocationEnabled(context) || NavigationFragment.satelliteCount <= NavigationFragment.satelliteThreshold) {
            ToastUtils.showToast(context, "未定位");
            return;
        }

        try {
            // The JSON value must be an integer; for an aid of 42 the request sends themeId "42".
            aid = (int) dataJson.get("aid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //字段判空
        if (aid == -1) {
            ToastUtils.showToast(context, "数据错误");
            return;
        }
        //加载路书数据信息
        ThemeApiService themeApiService = ((BaseApplication) context.getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(ThemeApiService.class);

        Map<String, String> params = new HashMap<>();
        params.put("themeId", aid + "");
        params.put("loginUserId", UserSession.getUserId());
        themeApiService.fetchThemeInfo(params)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LoadingController.INSTANCE.show((Activity) context);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingController.INSTANCE.hide())
                .subscribe(new Consumer<HttpResult<ThemeInfoEntity>>() {
                    @Override
                    public void accept(HttpResult<ThemeInfoEntity> result) throws Exception {
                        // A theme yields one waypoint built from its own coordinates, stored after
                        // both tables are emptied.
                        if (result.getCode() == 200 && result.getData() != null) {
                            ThemeInfoEntity infoEntity = result.getData();
                            //将路书数据存入导航途经点
                            //清空当前数据库路书
                            RoadBookDbManager.getInstance(context).clearAll();
                            PointDbManager.getInstance(context).clearAll();

                            PointEntity pointEntity = new PointEntity();
                            pointEntity.setAmapLatitude(String.valueOf(infoEntity.getLat()));
                            pointEntity.setAmapLongitude(String.valueOf(infoEntity.getLng()));
                            pointEntity.setWaypointCode("ZJ");
                            pointEntity.setIconUrl(infoEntity.getIconUrl());
                            pointEntity.setIconId(infoEntity.getIconId());

                            //保存bean到数据库
                            PointDbManager.getInstance(context).insert(pointEntity);

                            CacheUtils.putBoolean(context, "navigation_point_type", true);

                            //跳转主界面
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 打开专题章节H5页面
     */
    public final void openThemeChapter(JSONObject dataJson) {
        // Each id defaults to -1 and the parameter to "", and parsing stops at the first missing
        // key, so a missing "mapId" also leaves topicTypeParam as "".
        int themeId = -1;
        int chapterId = -1;
        String topicTypeParam = "";
        try {
            themeId = (int) dataJson.get("themeId");
            chapterId = (int) dataJson.get("mapId");
            topicTypeParam = (String) dataJson.get("topicTypeParam");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs without the location check used by the other two actions.
        Intent intent = new Intent(context, H5Activity.class);
        // Only topicTypeParam is URI-encoded, so "a b" becomes "a%20b"; the ids are appended as
        // numbers, -1 included.
        String pageUrl = "https://app.roadbook.example/#/chapter?token=" + UserSession.getToken() + "&userId="
                + UserSession.getUserId() + "&themeId=" + themeId + "&mapId=" + chapterId
                + "&topicTypeParam=" + Uri.encode(topicTypeParam);
        intent.putExtra("pageUrl", pageUrl);
        context.startActivity(intent);
    }

    /**
     * 调用JavaScript方法
     *
     * @param name   方法名
     * @param params 若有参数，请使用String[]传入或传入多个String类型参数
     */
    public void callJavascript(String name, String... params) {
        // An empty name only logs; otherwise the call is built and loaded on the main thread,
        // since the web view is used on the UI thread.
        if (!TextUtils.isEmpty(name)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder param = new StringBuilder();
                    // Builds name('arg1','arg2'); for name "cb" and parameter "1" the loaded URL
                    // is javascript:cb('1').
                    param.append(name + "(");
                    if (params != null && params.length > 0) {
                        int size = params.length;
                        int lastIndex = size - 1;
                        for (int i = 0; i < size; i++) {
                            String item = params[i];
                            // Null or empty values are left out of the argument list rather than
                            // passed as ''.
                            if (!TextUtils.isEmpty(item)) {
                                // 转义后作为JS字符串字面量传入
                                param.append("'").append(item.replace("\\", "\\\\").replace("'", "\\'")).append("'");

                                if (i < lastIndex) {
                                    param.append(",");
                                }
                            }
                        }
                    }
                    param.append(")");
                    String script = "javascript:" + param.toString();
                    Log.d("JSEngine", "javascript:" + name);
                    if (webView != null) {
                        webView.loadUrl(script);
                    }
                }
            });
        } else {
            Log.d("JSEngine", "js function's name is empty");
        }
    }

}
