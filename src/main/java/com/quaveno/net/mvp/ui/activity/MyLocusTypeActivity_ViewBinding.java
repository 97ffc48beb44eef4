/*
 * Binds the activity's views by id into its public fields and routes clicks on eight of them to
 * onViewClicked. Every lookup is required, so a layout missing one of these ids fails binding with
 * an error naming the field. The constructor keeps the target and each clickable view, so unbind
 * can later null the activity's view fields and detach each listener it added. unbind may run only
 * once per binding.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class MyLocusTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public MyLocusTypeActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  public View backIvView;
  public View sortLlView;
  public View chooseTvView;
  public View finishTvView;
  public View chooseAllTvView;
  public View deletedLlView;
  public View displayLlView;
  public View renameLlView;

  public MyLocusTypeActivity_ViewBinding(MyLocusTypeActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted text names the field in the
    // error raised when the id is missing or the type does not match.
    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Clickable views are found and cast in two steps so the raw View can be kept for unbind; the
    // description names both the field and the click method.
    View backIv = Utils.findRequiredView(view, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(backIv, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = backIv;
    // DebouncingOnClickListener ignores further clicks until the previous one's dispatch has
    // finished, then forwards to onViewClicked, which branches on the view id.
    backIv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two arrow images carry no listener; clicks on the surrounding sort_ll drive sorting.
    target.sortUpIv = Utils.findRequiredViewAsType(view, R.id.sort_up_iv, "field 'sortUpIv'", ImageView.class);
    target.sortDownIv = Utils.findRequiredViewAsType(view, R.id.sort_down_iv, "field 'sortDownIv'", ImageView.class);
    View sortLl = Utils.findRequiredView(view, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
    target.sortLl = Utils.castView(sortLl, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    sortLlView = sortLl;
    sortLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View chooseTv = Utils.findRequiredView(view, R.id.choose_tv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(chooseTv, R.id.choose_tv, "field 'chooseTv'", TextView.class);
    chooseTvView = chooseTv;
    chooseTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View finishTv = Utils.findRequiredView(view, R.id.finish_tv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(finishTv, R.id.finish_tv, "field 'finishTv'", TextView.class);
    finishTvView = finishTv;
    finishTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View chooseAllTv = Utils.findRequiredView(view, R.id.choose_all_tv, "field 'chooseAllTv' and method 'onViewClicked'");
    target.chooseAllTv = Utils.castView(chooseAllTv, R.id.choose_all_tv, "field 'chooseAllTv'", TextView.class);
    chooseAllTvView = chooseAllTv;
    chooseAllTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topLl, locusTypeRv, moneLl and bottomMenuCl are bound without listeners.
    target.topLl = Utils.findRequiredViewAsType(view, R.id.top_ll, "field 'topLl'", ConstraintLayout.class);
    target.locusTypeRv = Utils.findRequiredViewAsType(view, R.id.locus_type_rv, "field 'locusTypeRv'", RecyclerView.class);
    View deletedLl = Utils.findRequiredView(view, R.id.deleted_ll, "field 'deletedLl' and method 'onViewClicked'");
    target.deletedLl = Utils.castView(deletedLl, R.id.deleted_ll, "field 'deletedLl'", LinearLayout.class);
    deletedLlView = deletedLl;
    deletedLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View displayLl = Utils.findRequiredView(view, R.id.display_ll, "field 'displayLl' and method 'onViewClicked'");
    target.displayLl = Utils.castView(displayLl, R.id.display_ll, "field 'displayLl'", LinearLayout.class);
    displayLlView = displayLl;
    displayLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneLl = Utils.findRequiredViewAsType(view, R.id.mone_ll, "field 'moneLl'", LinearLayout.class);
    View renameLl = Utils.findRequiredView(view, R.id.rename_ll, "field 'renameLl' and method 'onViewClicked'");
    target.renameLl = Utils.castView(renameLl, R.id.rename_ll, "field 'renameLl'", LinearLayout.class);
    renameLlView = renameLl;
    renameLl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomMenuCl = Utils.findRequiredViewAsType(view, R.id.bottom_menu_cl, "field 'bottomMenuCl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a repeated call hits the null
    // check and throws instead of clearing twice.
    MyLocusTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds these views after unbinding.
    target.titleTv = null;
    target.backIv = null;
    target.sortUpIv = null;
    target.sortDownIv = null;
    target.sortLl = null;
    target.chooseTv = null;
    target.finishTv = null;
    target.chooseAllTv = null;
    target.topLl = null;
    target.locusTypeRv = null;
    target.deletedLl = null;
    target.displayLl = null;
    target.moneLl = null;
    target.renameLl = null;
    target.bottomMenuCl = null;

    // Each listener is detached before its reference is dropped, so the views stop forwarding
    // clicks to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sortLlView.setOnClickListener(null);
    sortLlView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    chooseAllTvView.setOnClickListener(null);
    chooseAllTvView = null;
    deletedLlView.setOnClickListener(null);
    deletedLlView = null;
    displayLlView.setOnClickListener(null);
    displayLlView = null;
    renameLlView.setOnClickListener(null);
    renameLlView = null;
  }
}
