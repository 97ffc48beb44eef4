/*
 * Binds the views of the point-saving screen into fields of a SavePointActivity and sends clicks
 * on six views to its onViewClicked(View). The constructor finds each view by id under the source
 * view and casts it into the activity's field. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind reverses all of this. It clears the
 * activity's fields, detaches every listener and drops the kept views, and it may run only once
 * for each binding.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SavePointActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  public SavePointActivity target;

  /**
   * The six View fields exist only so unbind can detach their click listeners. Back, cancel and
   * confirm have no matching field in the activity.
   */
  public View backView;

  public View cancelView;

  public View chooseDifficultyView;

  public View chooseTypeView;

  public View confirmView;

  public View updatePointView;

  public SavePointActivity_ViewBinding(final SavePointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class. A layout mismatch therefore fails while the screen is being created, not
    // later as a null field.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.pictureRv = Utils.findRequiredViewAsType(source, R.id.rv_point_picture, "field 'pictureRv'", RecyclerView.class);
    target.iconRv = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'iconRv'", RecyclerView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'typeNameTv'", TextView.class);
    // A view that is both a field and a click target is looked up once. It is then cast into the
    // activity field, kept here and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_type, "field 'chooseTypeTv' and method 'onViewClicked'");
    target.chooseTypeTv = Utils.castView(view, R.id.tv_choose_type, "field 'chooseTypeTv'", TextView.class);
    chooseTypeView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_point, "field 'updatePointTv' and method 'onViewClicked'");
    target.updatePointTv = Utils.castView(view, R.id.tv_update_point, "field 'updatePointTv'", TextView.class);
    updatePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_difficulty, "field 'chooseDifficultyTv' and method 'onViewClicked'");
    target.chooseDifficultyTv = Utils.castView(view, R.id.tv_choose_difficulty, "field 'chooseDifficultyTv'", TextView.class);
    chooseDifficultyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.markEt = Utils.findRequiredViewAsType(source, R.id.et_point_mark, "field 'markEt'", EditText.class);
    target.satelliteNumTv = Utils.findRequiredViewAsType(source, R.id.tv_satellite_num, "field 'satelliteNumTv'", TextView.class);
    target.asuTv = Utils.findRequiredViewAsType(source, R.id.tv_asu, "field 'asuTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.tv_point_distance, "field 'distanceTv'", TextView.class);
    target.utcDateTv = Utils.findRequiredViewAsType(source, R.id.tv_utc_date, "field 'utcDateTv'", TextView.class);
    target.pointNameEt = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'pointNameEt'", EditText.class);
    // Back, cancel and confirm are bound only for clicks. The description string therefore names
    // only the method, and nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SavePointActivity target = this.target;
    // A second call throws instead of running into the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.pictureRv = null;
    target.iconRv = null;
    target.typeNameTv = null;
    target.chooseTypeTv = null;
    target.updatePointTv = null;
    target.chooseDifficultyTv = null;
    target.markEt = null;
    target.satelliteNumTv = null;
    target.asuTv = null;
    target.distanceTv = null;
    target.utcDateTv = null;
    target.pointNameEt = null;

    // Each listener captures target. It is removed before the kept view reference is dropped, so
    // the detached views no longer call into the activity.
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    updatePointView.setOnClickListener(null);
    updatePointView = null;
    chooseDifficultyView.setOnClickListener(null);
    chooseDifficultyView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
