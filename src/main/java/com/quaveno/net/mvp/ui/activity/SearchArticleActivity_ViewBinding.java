/*
 * Binds SearchArticleActivity's list, search field and back button, and sends back-button clicks
 * to onClick. unbind clears the three fields and the back listener, and it throws if called twice.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class SearchArticleActivity_ViewBinding implements Unbinder {
  public SearchArticleActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  public View backView;

  public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
    this.target = target;

    View view;
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEt'", EditText.class);
    // The back button is found once, cast into backIv, kept here and given a debounced listener
    // that calls onClick.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchList = null;
    target.searchEt = null;
    target.backIv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
