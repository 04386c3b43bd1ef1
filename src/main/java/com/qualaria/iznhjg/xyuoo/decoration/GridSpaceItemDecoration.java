/*
 * Spaces grid columns by splitting totalSpace across each cell's left and right offsets, and adds
 * verticalSpacing above every row after the first.
 */
package com.qualaria.iznhjg.xyuoo.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int verticalSpacing;
    private int totalSpace;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int totalSpace) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.totalSpace = totalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Worked case: totalSpace 30 and 3 columns give (0, 20), (10, 10) and (20, 0).
        // Neighbouring columns sit 30 apart, and the outer edges get nothing.
        outRect.left = column * totalSpace/spanCount;
        outRect.right = (totalSpace - (column + 1) * totalSpace/spanCount);

        if (position >= spanCount){
            outRect.top = verticalSpacing;
        }
    }
}
