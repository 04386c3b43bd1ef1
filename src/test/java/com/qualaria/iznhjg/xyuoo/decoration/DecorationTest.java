/*
 * Checks the item offsets that three grid decorations give on a real RecyclerView laid out under
 * Robolectric. show builds the list and idles the main looper so the visible holders exist.
 * offsets then asks a decoration for each position's Rect and joins the results as "left right top
 * bottom", with "|" between items. Sections supplies header and plain cells whose bind methods do
 * nothing, since only their positions and header flags matter.
 */
package com.qualaria.iznhjg.xyuoo.decoration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualaria.iznhjg.xyuoo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The grid decorations' offsets, in "left right top bottom" form per item. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    private static class Entry implements SectionEntity {
        private final boolean header;

        Entry(boolean header) {
            this.header = header;
        }

        @Override
        public boolean isHeader() {
            return header;
        }
    }

    /**
     * Header and item rows share one layout. Only the header flag of each Entry decides which of
     * the two empty bind methods runs.
     */
    private static class Sections extends BaseSectionQuickAdapter<Entry, BaseViewHolder> {
        Sections(boolean... headers) {
            super(R.layout.item_tab4, R.layout.item_tab4, entries(headers));
        }

        @Override
        protected void convertHeader(BaseViewHolder holder, Entry item) {
        }

        @Override
        protected void convert(BaseViewHolder holder, Entry item) {
        }
    }

    private static List<Entry> entries(boolean... headers) {
        List<Entry> entries = new ArrayList<>();
        for (boolean header : headers) {
            entries.add(new Entry(header));
        }
        return entries;
    }

    private static RecyclerView show(int spanCount, RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, spanCount));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling runs the pending layout pass. Without it findViewHolderForAdapterPosition finds
        // no holders, and offsets fails on null.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String offsets(RecyclerView list, RecyclerView.ItemDecoration decoration, int from, int to) {
        StringBuilder shown = new StringBuilder();
        for (int i = from; i < to; i++) {
            Rect rect = new Rect();
            // A fresh Rect per item means each result holds only this decoration's offsets. A
            // position with no laid-out holder gives null here, and the test fails.
            decoration.getItemOffsets(rect, list.findViewHolderForAdapterPosition(i).itemView, list, new RecyclerView.State());
            shown.append(i > from ? "|" : "").append(rect.left + " " + rect.right + " " + rect.top + " " + rect.bottom);
        }
        return shown.toString();
    }

    @Test
    public void sectionGridKeepsEveryGapAndFollowsAddedSections() {
        Sections adapter = new Sections(true, false, false, false, false, false, false);
        RecyclerView list = show(4, adapter);
        // The header view is added after the first layout, which shifts every section row down by
        // one. The idle below lays them out again at their new positions.
        adapter.addHeaderView(new TextView(list.getContext()));
        // In the expected string, 8 is the gap between cells of a row, 4 the gap between rows, 10
        // the side edges, and 12 the space above and below a section. Each of the four cells takes
        // 11 in total, (2*10 + 3*8) / 4, split as 10+1, 7+4, 4+7 and 1+10, so neighbouring cells
        // always add up to 8.
        list.addItemDecoration(new GridSectionAverageGapItemDecoration(8, 4, 10, 12));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(0);
        // Positions 0 and 1 are the header view and the section header; every gap between cells is 8.
        assertEquals("0 0 0 0|0 0 0 0|10 1 12 0|7 4 12 0|4 7 12 0|1 10 12 0|10 1 4 12|7 4 4 12",
                offsets(list, decoration, 0, 8));

        // The new section lands at positions 8 and 9. Its single cell is both the first and the
        // last row, so it gets 12 above and 12 below.
        adapter.addData(entries(true, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 0 0 0|10 1 12 12", offsets(list, decoration, 8, 10));
    }

    @Test
    public void spacingAndDividerDecorationsUseWhatTheyAreGiven() {
        // With GridSpacingItemDecoration(2, 10, 6, false, 1), the expected string gives position 0
        // nothing and counts columns from position 1. The 10 is split 5 and 5 between the two
        // columns with no outer edges, and 6 goes above the row that starts at position 3.
        RecyclerView list = show(2, new Sections(false, false, false, false));
        assertEquals("0 0 0 0|0 5 0 0|5 0 0 0|0 5 6 0",
                offsets(list, new GridSpacingItemDecoration(2, 10, 6, false, 1), 0, 4));

        // The divider is 3 wide and 2 high. The expected offsets use only its height, as a top of
        // 2 on position 1, and give nothing to position 0.
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(3, 2);
        assertEquals("0 0 0 0|0 0 2 0",
                offsets(list, new GridItemDecoration(divider, LinearLayoutManager.VERTICAL), 0, 2));
    }
}
