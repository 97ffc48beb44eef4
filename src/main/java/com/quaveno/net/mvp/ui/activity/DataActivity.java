/*
 * Serves as a hub screen with a fixed title whose rows open other screens. The points row opens
 * MyPointTypeActivity, the track row opens TrackTypeActivity, the road line row opens
 * RoadLineListActivity, and the back icon closes the page. The activity is its own click listener.
 * initData attaches it to the four bound views, so the view binding must have filled those fields
 * first, and onClick dispatches by view id.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.DataPresenter;

import unnamed.AppComponent;
import unnamed.DaggerDataComponent;
import unnamed.DataComponent;
import unnamed.DataView;

public class DataActivity extends MBaseActivity<DataPresenter> implements DataView, View.OnClickListener {

    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.back_iv)
    public ImageView backIv;
    @BindView(R.id.points)
    public ConstraintLayout points;
    @BindView(R.id.track)
    public ConstraintLayout track;
    @BindView(R.id.road_line_cl)
    public ConstraintLayout roadLineCl;

    /**
     * Builds the Dagger component from the app component with this view, then injects into this
     * activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DataComponent.Builder builder = DaggerDataComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        points.setOnClickListener(this);
        track.setOnClickListener(this);
        backIv.setOnClickListener(this);
        roadLineCl.setOnClickListener(this);
        activityTitle.setText("数据");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void closePage() {
        finish();
    }

    /**
     * An id outside the four cases matches no branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                closePage();
                break;
            case R.id.points:
                startActivity(new Intent(this, MyPointTypeActivity.class));
                break;
            case R.id.track:
                startActivity(new Intent(this, TrackTypeActivity.class));
                break;
            case R.id.road_line_cl:
                startActivity(new Intent(this, RoadLineListActivity.class));
                break;
        }
    }
}
