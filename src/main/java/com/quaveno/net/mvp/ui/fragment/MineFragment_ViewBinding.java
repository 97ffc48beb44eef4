/*
 * Assigns the RecyclerView my_data, the TextView username and the ImageView avatar to
 * MineFragment, failing at bind time if any is missing or of another type. They must be bound
 * before MineFragment.updateUserInfo runs, since it writes to all three. unbind nulls them and the
 * target once; a second call throws IllegalStateException.
 */
package com.quaveno.net.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaveno.net.R;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.myData = Utils.findRequiredViewAsType(source, R.id.my_data, "field 'myData'", RecyclerView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myData = null;
    target.username = null;
    target.avatar = null;
  }
}
