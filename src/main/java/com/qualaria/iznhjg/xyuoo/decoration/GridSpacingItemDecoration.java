/*
 * Spaces a grid that may start with headerCount header rows; those rows, and any position that
 * comes out negative, get zero offsets. The default mode leaves outer edges flush and puts
 * topSpacing above every row after the first. Reverse mode also pads the outer edges, puts
 * topSpacing above the first row only and adds spacing below every cell.
 */
package com.qualaria.iznhjg.xyuoo.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration  extends RecyclerView.ItemDecoration {

    private boolean reverse;
    private int headerCount;
    private int spanCount;
    private int spacing;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean reverse, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.reverse = reverse;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position >= 0) {
            int column = position % spanCount;
            if (reverse) {
                // Worked case: spacing 30 and 3 columns give (30, 10), (20, 20) and (10, 30), so
                // the outer edges and the gaps between columns are all 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {
                    outRect.top = topSpacing;
                }
                outRect.bottom = spacing;
            } else {
                // Worked case: spacing 30 and 3 columns give (0, 20), (10, 10) and (20, 0), so
                // neighbouring columns are 30 apart and the outer edges get no inset.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = topSpacing;
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
