/*
 * Clears the field when a finger lifts over its right drawable; every other touch gets the normal
 * text-field handling.
 */
package com.quaveno.net.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that empties itself when its end (right) drawable is tapped.
 */
public class CustomClearableEditText extends AppCompatEditText {
    public CustomClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable. The tap counts when x lies at or
        // past the drawable's width inside the right padding. For example, width 300, padding 10
        // and icon 24 give x from 266.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
