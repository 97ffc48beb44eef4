/*
 * Shows a web page inside a Tencent X5 web view, taking the address from the "pageUrl" extra and
 * the bar text from the "title" extra of the launching intent. initData creates the web view in
 * code, puts it in h5Content, sets its web client, chrome client and a JsBridge exposed to page
 * scripts as "appNative", and then loads the page. A file-picking path goes out through the
 * ActivityStarter callback with H5ChromeClient.REQUEST_FILE, and onActivityResult hands every
 * result back to chromeClient. The back key and the back icon both go through onBackClicked, which
 * steps back through the page history before it closes the screen. showTitle, setTitleBarColor and
 * setTitleBarVisible change the activity's own title bar.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.H5Presenter;
import com.quaveno.net.mvp.widget.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import unnamed.AppComponent;
import unnamed.ActivityStarter;
import unnamed.DaggerH5Component;
import unnamed.H5ChromeClient;
import unnamed.H5Component;
import unnamed.H5View;
import unnamed.JsBridge;

/**
 * H5界面，使用腾讯X5
 */
public class H5Activity extends MBaseActivity<H5Presenter> implements H5View, View.OnClickListener {

    @BindView(R.id.base_back_iv)
    public ImageView backIv;
    @BindView(R.id.base_title_cl)
    public ConstraintLayout baseTitleLl;
    @BindView(R.id.base_title_tv)
    public TextView titleTv;

    @BindView(R.id.h5_content_fl)
    public FrameLayout h5Content;

    /**
     * Built in initData rather than bound from the layout, so it is null until initData runs and
     * again after onDestroy.
     */
    public X5WebView webView;
    /**
     * Starts as the "title" extra and is overwritten with the page's own title after each finished
     * load, but only showTitle also pushes the value into titleTv.
     */
    public String title;
    public String pageUrl;
    /**
     * Kept so that onActivityResult can forward results to the same chrome client the web view
     * uses; it is null before initData.
     */
    public H5ChromeClient chromeClient;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the view,
        // then injects this activity's fields.
        H5Component.Builder builder = DaggerH5Component.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Clears the base class's title bar flag; this layout has its own bar (base_title_cl,
        // base_title_tv, base_back_iv).
        showTitleBar = false;
        return R.layout.activity_h5;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The X5 core is pre-initialised only when it is not already running, with no completion
        // callback.
        if (!QbSdk.isTbsCoreInited()){
            QbSdk.preInit(this, null);
        }
        Intent intent = getIntent();
        // Both extras come from the caller, as LoginActivity does with "title" and "pageUrl".
        pageUrl = intent.getStringExtra("pageUrl");
        title = intent.getStringExtra("title");
        titleTv.setText(title);
        backIv.setOnClickListener(this);

        // The web view is created against this activity and added as a child of the content frame.
        webView = new X5WebView(H5Activity.this);
        h5Content.addView(webView);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        webView.setWebViewClient(createWebViewClient());
        // Any intent passed to this static callback is started for a result with
        // H5ChromeClient.REQUEST_FILE, the request code chromeClient then receives in
        // onActivityResult.
        ActivityStarter.setCallback(new ActivityStarter.Callback() {
            @Override
            public void startForResult(Intent intent) {
                startActivityForResult(intent, H5ChromeClient.REQUEST_FILE);
            }
        });
        webView.initSettings();
        chromeClient = new H5ChromeClient(H5Activity.this);
        webView.setWebChromeClient(chromeClient);
        // Page JavaScript reaches JsBridge through the global name appNative.
        webView.addJavascriptInterface(new JsBridge(H5Activity.this, webView), "appNative");
        webView.loadUrl(pageUrl);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, so chromeClient has to filter out
        // codes it did not request.
        chromeClient.onActivityResult(requestCode, resultCode, data);
    }

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the web view load every navigated link itself instead of
                // handing it to another app.
                return false;
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, cookies are enabled and persisted: CookieSyncManager.sync
                // below Lollipop, CookieManager.flush from Lollipop on.
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.getCookie(url);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.getInstance().sync();
                } else {
                    CookieManager.getInstance().flush();
                }
                super.onPageFinished(view, url);
                // Runs after super so the stored title reflects the finished page.
                storeTitle(view.getTitle());
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        };
    }

    private String storeTitle(String title) {
        this.title = title;
        return title;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.base_back_iv) {
            onBackClicked();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key goes through the same history-aware logic as the back icon instead of the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClicked();
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * With history, one back press returns one page; with none, the web view's children are
     * removed, it is destroyed and detached from h5Content, and the activity finishes.
     */
    public void onBackClicked() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.removeAllViews();
            webView.destroy();
            h5Content.removeAllViews();
            finish();
        }
    }

    public void showTitle(String title) {
        this.title = title;
        titleTv.setText(title);
    }

    public void setTitleBarColor(String colorStr) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorStr must be a form it accepts, such as "#RRGGBB" or "#AARRGGBB".
        baseTitleLl.setBackgroundColor(Color.parseColor(colorStr));
    }

    public void setTitleBarVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden bar also gives up its space.
        baseTitleLl.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.setTitleListener(new X5WebView.TitleListener() {
            @Override
            public void onTitleChanged(String title) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /** However the screen closes, its web view is released with it. */
    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
        webView = null;
    }
}
