/*
 * Lists the track categories with the number of days stored under each, and opens
 * MyLocusTypeActivity for the category that is tapped. There is a single row, for category 0, and
 * its day count comes from LocusTypeDbManager. The list is rebuilt in onResume, so the count is
 * current each time the screen comes back into view.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.TrackTypeEntity;
import com.quaveno.net.mvp.presenter.TrackTypePresenter;
import com.quaveno.net.mvp.ui.adapter.TrackTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerTrackTypeComponent;
import unnamed.LocusTypeDbManager;
import unnamed.TrackTypeView;

/**
 * 轨迹: the track categories with how many days each holds; a tap opens the category's days.
 * Recording files every track under category 0.
 */
public class TrackTypeActivity extends MBaseActivity<TrackTypePresenter> implements TrackTypeView {
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.track_type_rv)
    public RecyclerView trackTypeRv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTrackTypeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_track_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activityTitle.setText("轨迹");
    }

    @Override
    protected void onResume() {
        // Rebuilding the list on every resume picks up days added or removed while another screen
        // was in front.
        super.onResume();
        List<TrackTypeEntity> types = new ArrayList<>();
        // The count is the number of track days stored under firstTypeId 0.
        types.add(new TrackTypeEntity("我的轨迹", LocusTypeDbManager.getInstance(this).queryByTypeId(0).size(), R.mipmap.icon_route));
        TrackTypeAdapter adapter = new TrackTypeAdapter(types);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TrackTypeActivity.this, MyLocusTypeActivity.class);
                // The row position is passed as the category id. With one row, position 0 matches
                // category 0; a second row would have to keep this mapping.
                intent.putExtra("typeid", position);
                // The row's display name is passed as the title for the next screen.
                intent.putExtra("typeName", types.get(position).getType());
                startActivity(intent);
            }
        });
        trackTypeRv.setAdapter(adapter);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
