/*
 * Shows three category tiles, a back control and a title. Tapping a tile starts
 * MyFavoriteTypeListActivity with a string extra named type set to "1", "2" or "3", and the back
 * control closes this screen. initView returns the layout id, initData sets the title, and
 * setupActivityComponent builds the Dagger component from the app component and this view, then
 * injects into this activity. The generated ViewBinding fills the annotated fields and routes
 * clicks to onViewClicked.
 */
package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.R;
import com.quaveno.net.mvp.presenter.MyFavoritePresenter;

import unnamed.AppComponent;
import unnamed.MyFavoriteComponent;
import unnamed.DaggerMyFavoriteComponent;
import unnamed.MyFavoriteView;

public class MyFavoriteActivity extends MBaseActivity<MyFavoritePresenter> implements MyFavoriteView {
    @BindView(R.id.history)
    public ConstraintLayout history;

    @BindView(R.id.humanity)
    public ConstraintLayout humanity;

    @BindView(R.id.hero)
    public ConstraintLayout hero;


    @BindView(R.id.activity_title)
    public TextView activityTitle;

    @OnClick({R.id.back_iv, R.id.history, R.id.humanity, R.id.hero})
    public void onViewClicked(View view) {
        // One intent is built up front and shared by the three category cases. The back case never
        // starts it.
        Intent intent = new Intent(this, MyFavoriteTypeListActivity.class);

        switch (view.getId()) {
        case R.id.back_iv:
            finish();
            break;

        case R.id.history:
            // Stored as a String, so a receiver reading it with getIntExtra would get its default
            // value instead of the number.
            intent.putExtra("type", "1");
            startActivity(intent);
            break;

        case R.id.humanity:
            intent.putExtra("type", "2");
            startActivity(intent);
            break;
        case R.id.hero:
            intent.putExtra("type", "3");
            startActivity(intent);
            break;
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Sets a fixed title string on the view that the ViewBinding has already bound.
        activityTitle.setText("我的收藏");
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Both the app component and this view are set on the builder before build. inject then
        // fills this activity's injected members.
        MyFavoriteComponent.Builder builder = DaggerMyFavoriteComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

}
