/*
 * Shows a web page inside the fragment through an X5WebView that initData builds in code and adds
 * to the bound h5Content container. The url travels in the arguments bundle, and initData reads it
 * from there rather than from the field. Before loading, initData installs the WebViewClient from
 * createWebViewClient, sends ActivityStarter requests to this fragment's startActivityForResult,
 * applies the view's own settings and exposes a JsBridge to page scripts. The client keeps
 * navigation inside the web view, cancels pages that raise an SSL error and writes cookies to
 * storage once each page finishes.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.quaveno.net.R;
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
import unnamed.BaseFragment;
import unnamed.H5ChromeClient;
import unnamed.ActivityStarter;
import unnamed.JsBridge;

/**
 * Hosts an X5WebView inside h5_content and loads the url passed to the constructor, which keeps it
 * in the arguments so a fragment the system recreates loads it again. The view is built in code,
 * so it exists only after initData has run.
 */
public class H5Fragment extends BaseFragment implements View.OnClickListener {
    public X5WebView webView;
    @BindView(R.id.h5_content)
    public FrameLayout h5Content;
    public String url;

    /**
     * The system needs a public no-argument constructor to recreate a fragment; the url then comes
     * back only through the saved arguments.
     */
    public H5Fragment() {
    }

    public H5Fragment(String url) {
        this.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_h5, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pre-initialises the X5 core when it is not yet up, before the first X5WebView is
        // constructed below.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(mContext, null);
        }
        // Arguments must already hold url here, as the one-argument constructor sets them.
        url = getArguments().getString("url");
        System.out.println("url======" + url);
        webView = new X5WebView(mContext);
        h5Content.addView(webView);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        webView.setWebViewClient(createWebViewClient());
        // Intents sent through ActivityStarter are launched from this fragment with the file
        // request code.
        ActivityStarter.setCallback(new ActivityStarter.Callback() {
            @Override
            public void startForResult(Intent intent) {
                startActivityForResult(intent, H5ChromeClient.REQUEST_FILE);
            }
        });
        webView.setTitleListener(new X5WebView.TitleListener() {
            @Override
            public void onTitleChanged(String title) {
            }
        });
        // The settings and the appNative bridge are in place before loadUrl, so the first page can
        // already reach window.appNative.
        webView.initSettings();
        webView.addJavascriptInterface(new JsBridge(mContext, webView), "appNative");
        webView.loadUrl(url);
    }


    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {

            // Returning false lets the web view follow each link itself instead of handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Cancelling the handler aborts the request, so a page whose certificate check
                // fails does not load.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // 同步 url 对应的 cookie
                CookieManager manager = CookieManager.getInstance();
                manager.setAcceptCookie(true);
                manager.getCookie(url);
                // Before Lollipop CookieSyncManager persists the cookies; from API 21
                // CookieManager.flush writes them to storage instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.getInstance().sync();
                } else {
                    CookieManager.getInstance().flush();
                }
                super.onPageFinished(webView, url);
            }

        };
    }
}
