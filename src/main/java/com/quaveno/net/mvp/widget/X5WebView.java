/*
 * Sets up a web view with scripts, DOM storage, file access and wide-page layout, and passes each
 * page title on to a listener. initSettings has to be called before pages load for these settings
 * to apply. The chrome client reads the listener field on every title, so the listener can be set
 * or swapped at any time.
 */
package com.quaveno.net.mvp.widget;

import android.content.Context;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view: JavaScript, DOM storage and wide pages on, and each page title reported to
 * the title listener.
 */
public class X5WebView extends WebView {
    public interface TitleListener {
        void onTitleChanged(String title);
    }

    private TitleListener titleListener;

    public X5WebView(Context context) {
        super(context);
    }

    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Without a listener the title is simply dropped, so pages may load before one is
                // set.
                if (titleListener != null) titleListener.onTitleChanged(title);
            }
        });
    }
}
