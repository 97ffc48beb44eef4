/*
 * Gives each grid cell 4dp on every side, so neighbouring cells sit 8dp apart and the outer cells
 * sit 4dp from the list's edge.
 */
package com.quaveno.net.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtil;

/**
 * An even 8dp gap around each cell of a grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converted on each call from the view's context, so the gap follows the screen density.
        int space = DensityUtil.dpToPx(view.getContext(), 4);
        outRect.set(space, space, space, space);
    }
}
