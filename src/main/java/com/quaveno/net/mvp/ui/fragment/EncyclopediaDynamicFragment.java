/*
 * Shows the topic list for one category. newInstance stores the category id in the arguments,
 * initData sends it to the presenter as the typeId parameter, and showDynamicList turns the
 * returned items into a clickable list. Tapping an item opens H5Activity on a web page. Its query
 * string carries the item's id, the session token, the user id and the URL-encoded item name, and
 * the name also serves as the page title.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.Ht2Entity;
import com.quaveno.net.mvp.presenter.EncyclopediaDynamicPresenter;
import com.quaveno.net.mvp.ui.activity.H5Activity;
import com.quaveno.net.mvp.ui.adapter.Ht2Adapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DaggerEncyclopediaDynamicComponent;
import unnamed.EncyclopediaDynamicView;
import unnamed.UserSession;

public class EncyclopediaDynamicFragment extends BaseFragment<EncyclopediaDynamicPresenter> implements EncyclopediaDynamicView {

    @BindView(R.id.dynamicRV)
    public RecyclerView dynamicRV;

    /**
     * The id is kept in the arguments under "data" so it survives the fragment being recreated;
     * initData reads it back from there.
     */
    public static EncyclopediaDynamicFragment newInstance(String typeId) {
        EncyclopediaDynamicFragment fragment = new EncyclopediaDynamicFragment();
        Bundle args = new Bundle();
        args.putString("data", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        Map<String, String> params = new HashMap<>();
        // The arguments are set only when the fragment comes from newInstance. A missing id
        // becomes a null map value, which HashMap accepts.
        params.put("typeId", bundle.getString("data"));
        presenter.loadDynamicList(params);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerEncyclopediaDynamicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_encyclopedia_dynamic, container, false);
    }

    /**
     * A new adapter is built for every result, replacing any earlier one. A result that comes
     * after the page's view is gone is dropped; the page loads again when its view comes back.
     */
    @Override
    public void showDynamicList(List<Ht2Entity> themes) {
        if (dynamicRV == null) return;
        Ht2Adapter ht2Adapter = new Ht2Adapter(themes);
        ht2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter at click time, so position indexes the list
                // the adapter holds now.
                final Ht2Entity entity = ht2Adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("title", entity.getName());
                // Uri.encode escapes the name, so characters such as & or # cannot split the query
                // string; the id, token and user id are appended as they are.
                intent.putExtra("pageUrl",
                        new StringBuilder("https://app.example")
                                .append("/#/chapterList?themeId=")
                                .append(entity.getId())
                                .append("&token=")
                                .append(UserSession.getToken())
                                .append("&userId=")
                                .append(UserSession.getUserId())
                                .append("&topicTypeParam=")
                                .append(Uri.encode(entity.getName())).toString());
                startActivity(intent);
            }
        });
        dynamicRV.setAdapter(ht2Adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
