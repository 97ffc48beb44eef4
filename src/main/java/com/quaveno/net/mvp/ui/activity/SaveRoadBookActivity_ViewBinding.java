/*
 * Binds SaveRoadBookActivity's seven view fields and wires four click targets. The
 * update-road-line, cancel and confirm views go to onViewClicked(View), and the layout root goes
 * to the no-argument onViewClicked(). unbind clears the fields, removes all four listeners and
 * drops the kept views. A second call throws.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class SaveRoadBookActivity_ViewBinding implements Unbinder {
  public SaveRoadBookActivity target;

  /**
   * The View fields are kept only so unbind can detach their listeners.
   */
  public View cancelView;

  public View confirmView;

  public View updateRoadLineView;

  /**
   * The source view itself, kept so unbind can remove its listener.
   */
  public View rootView;

  public SaveRoadBookActivity_ViewBinding(final SaveRoadBookActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'activityTitle'", TextView.class);
    target.roadBookNameEt = Utils.findRequiredViewAsType(source, R.id.et_road_book_name, "field 'roadBookNameEt'", EditText.class);
    // Each of the three clickable views is found once, cast into the activity field, kept here and
    // given a listener that passes the clicked view to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.tv_update_road_line, "field 'updateRoadLineTv' and method 'onViewClicked'");
    target.updateRoadLineTv = Utils.castView(view, R.id.tv_update_road_line, "field 'updateRoadLineTv'", TextView.class);
    updateRoadLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.revisionEt = Utils.findRequiredViewAsType(source, R.id.et_revision, "field 'revisionEt'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.tv_cancel, "field 'cancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // @OnClick without ids binds to the root view itself
    rootView = source;
    // The root listener calls the no-argument overload, so root clicks are kept apart from button
    // clicks. It fires only for taps that no clickable child handles itself.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SaveRoadBookActivity target = this.target;
    // Throws on a second call, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.roadBookNameEt = null;
    target.updateRoadLineTv = null;
    target.revisionEt = null;
    target.dateTv = null;
    target.cancelTv = null;
    target.confirmTv = null;

    updateRoadLineView.setOnClickListener(null);
    updateRoadLineView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
