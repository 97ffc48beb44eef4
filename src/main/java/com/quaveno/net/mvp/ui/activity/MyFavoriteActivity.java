package com.quaveno.net.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.mvp.presenter.MyFavoritePresenter;

import unnamed.AppComponent;
import unnamed.MyFavoriteComponent;
import unnamed.MyFavoriteComponents;
import unnamed.MyFavoriteView;

/**
 * Shows three favorite categories and opens MyFavoriteTypeListActivity for the one chosen.
 */
public class MyFavoriteActivity extends MBaseActivity<MyFavoritePresenter> implements MyFavoriteView {
    @BindView(2131231186)
    public ConstraintLayout history;

    @BindView(2131231369)
    public ConstraintLayout humanity;

    @BindView(2131231224)
    public ConstraintLayout hero;


    @BindView(2131230785)
    public TextView activityTitle;

    @OnClick({2131230800, 2131231186, 2131231369, 2131231224})
    public void clik(View view) {
        Intent intent = new Intent(this, MyFavoriteTypeListActivity.class);

        switch (view.getId()) {
        // Back view: the intent built above is simply discarded.
        case 2131230800:
            finish();
            break;

        case 2131231186:
            // The category is sent as a String extra ("1" to "3"), so the receiving side must read
            // it with getStringExtra.
            intent.putExtra("type", "1");
            startActivity(intent);
            break;

        case 2131231369:
            intent.putExtra("type", "2");
            startActivity(intent);
            break;
        case 2131231224:
            intent.putExtra("type", "3");
            startActivity(intent);
            break;
        }
    }

    @Override
    public void initData(Bundle bundle) {
        activityTitle.setText("我的收藏");
    }

    @Override
    public int initView(Bundle bundle) {
        return 2131427373;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyFavoriteComponent.Builder builder = MyFavoriteComponents.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

}
