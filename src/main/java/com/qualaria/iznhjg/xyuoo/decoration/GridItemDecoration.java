/*
 * Adds a Drawable divider between RecyclerView items. getItemOffsets reserves the divider's height
 * above, or its width left of, each item after the first, depending on orientation. onDrawOver
 * paints over every child shown. A null divider turns off both steps.
 */
package com.qualaria.iznhjg.xyuoo.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {


    private Drawable divider;

    private int orientation;

    public GridItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (divider == null) {
            return;
        }
        // Adapter position 0 gets no offset, so dividers fall only between items. An orientation
        // value other than VERTICAL or HORIZONTAL also reserves nothing.
        if (parent.getChildLayoutPosition(view) < 1) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }

        int itemCount = parent.getChildCount();
        int width = parent.getWidth();
        for (int i = 0; i < itemCount; i++) {

            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = parent.getPaddingLeft() + child.getPaddingLeft();
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - divider.getIntrinsicHeight();

            int top1 = child.getTop() + params.topMargin;
            int bottom1 = child.getBottom() + params.bottomMargin;
            int end = child.getLeft() - params.leftMargin;
            int start = end - divider.getIntrinsicWidth();

            // For each child, two bars are drawn whatever the orientation. The first is a vertical
            // bar just left of the child, as tall as the child plus its margins. The second is a
            // horizontal bar just above the child, from the padded left edge to the parent's full
            // width.
            divider.setBounds(start, top1, end, bottom1);
            divider.draw(c);
            divider.setBounds(left, top, width, bottom);
            divider.draw(c);
        }
    }
}
