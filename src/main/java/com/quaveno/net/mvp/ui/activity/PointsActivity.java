/*
 * Shows a screen with a back button, a fixed title and a list built by PointsAdapter from two
 * fixed strings. initData attaches this activity as the back button's click listener, and onClick
 * finishes the activity when the back button is clicked. The presenter is injected through the
 * Dagger component built in setupActivityComponent.
 */
package com.quaveno.net.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.PointsPresenter;
import com.quaveno.net.mvp.ui.adapter.PointsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.PointsView;
import unnamed.DaggerPointsComponent;
import unnamed.PointsComponent;

public class PointsActivity extends MBaseActivity<PointsPresenter> implements PointsView, View.OnClickListener {

    @BindView(R.id.points_rv)
    public RecyclerView pointsRV;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.activity_title)
    public TextView activityTitle;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run after binding has set backIv, or the listener cannot be attached.
        backIv.setOnClickListener(this);
        activityTitle.setText("我的存点");
        // The adapter receives exactly these two entries, in this order.
        List<String> strings = new ArrayList<>();
        strings.add("未分类");
        strings.add("搜索");
        PointsAdapter adapter = new PointsAdapter(strings);
        pointsRV.setAdapter(adapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_points;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component takes the app component and this activity as its view, and inject fills
        // the presenter before initData runs.
        PointsComponent.Builder builder = DaggerPointsComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled. Clicks from any other view fall to the empty default.
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            default:
        }
    }
}
