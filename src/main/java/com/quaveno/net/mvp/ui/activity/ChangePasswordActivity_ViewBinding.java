/*
 * Wires ChangePasswordActivity's fields and its three tap targets to a layout and undoes it on
 * unbind. Five fields are looked up by type. send_sms_tv is both cast into sendSmsTv and given a
 * listener, while back_iv and submit_tv only get listeners. Each listener is a
 * DebouncingOnClickListener that forwards to viewOnClick, which switches on the view id. unbind
 * nulls the fields, removes the listeners and forgets the target, and a second call throws
 * IllegalStateException.
 */
package com.quaveno.net.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaveno.net.R;
import com.quaveno.net.app.widget.CustomClearableEditText;
import com.quaveno.net.app.widget.PasswordEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;

    /**
     * Kept only so unbind can remove the listeners, since the activity has no fields for back_iv
     * or submit_tv.
     */
    public View backView;
    public View confirmView;
    public View sendSmsView;

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", TextView.class);
        target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", CustomClearableEditText.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", PasswordEditText.class);
        target.pwdAgainEt = Utils.findRequiredViewAsType(source, R.id.pwd_again_et, "field 'pwdAgainEt'", PasswordEditText.class);
        View view;
        // Looked up untyped first so the same View serves both the cast field and the listener.
        view = Utils.findRequiredView(source, R.id.send_sms_tv, "field 'sendSmsTv' and method 'viewOnClick'");
        target.sendSmsTv = Utils.castView(view, R.id.send_sms_tv, "field 'sendSmsTv'", TextView.class);
        sendSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, and viewOnClick picks its branch by that view's id.
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'viewOnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'viewOnClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitle = null;
        target.phoneEt = null;
        target.smsCodeEt = null;
        target.pwdEt = null;
        target.pwdAgainEt = null;
        target.sendSmsTv = null;

        // Removing the listeners drops the views' references to the target through the anonymous
        // classes.
        sendSmsView.setOnClickListener(null);
        sendSmsView = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
