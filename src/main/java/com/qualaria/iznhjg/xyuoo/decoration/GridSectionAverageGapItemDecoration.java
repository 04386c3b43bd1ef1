/*
 * Spaces cells evenly in a sectioned grid. It applies only to a GridLayoutManager backed by a
 * BaseSectionQuickAdapter. On first sight of an adapter it registers an observer, and every data
 * change rebuilds a list of inclusive data-index ranges, one per section, between header items.
 * getItemOffsets converts the dp values to px once, finds the cell's 1-based index within its
 * section, and splits horizontal insets so each cell gives up averageGap in total. The first and
 * last rows of a section get sectionSpacing; headers get zero offsets.
 */
package com.qualaria.iznhjg.xyuoo.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 利用Section概念和ItemDecoration设置偏移量，使分组网格中的格子等间距排列
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The adapter the sections were built from. It is replaced, and the observer moved, when
     * getItemOffsets sees a different one.
     */
    private BaseSectionQuickAdapter adapter = null;

    private List<Section> sections = new ArrayList<>();
    /**
     * Every kind of change rebuilds the whole section list, not just the range touched.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildSections();
        }
    };

    private int edge; // 到边的间距
    private int verticalSpacing = -1; // 上下间距，-1表示尚未换算
    private int horizontalSpacing = -1; // 左右间距，-1表示尚未换算
    private int averageGap; // 平均间距
    private int sectionSpacing; // 分组间距
	
	/**
	 * The dp values are kept as given and turned into px on the first non-header cell measured.
	 */
	private float verticalSpacingDp;
	private float horizontalSpacingDp;
	private float edgeDp;
    private float sectionSpacingDp;

    public GridSectionAverageGapItemDecoration(float horizontalSpacingDp, float verticalSpacingDp, float edgeDp, float sectionSpacingDp) {
        this.horizontalSpacingDp = horizontalSpacingDp;
        this.verticalSpacingDp = verticalSpacingDp;
        this.edgeDp = edgeDp;
        this.sectionSpacingDp = sectionSpacingDp;
    }
	
    // 检测当前格子所属的Section
    private Section findSection(int position) {
        // Returns the first section whose range holds position, or null if none does.
        Section section = null;
        for (Section item:sections) {
            if (item.contains(position)) {
                section = item;
                break;
            }
        }
        return section;
    }

    // 检测当前格子是否是Section的最后一行，如果是最后一行需要设置底部间距
    private boolean isLastRowInSection(int position, int spanCount, int sectionSize) {
        // Worked case: 7 items in 3 columns leaves 1 in the last row, so only index 7 counts. With
        // 6 items, 6 % 3 is 0, so the last row is a full 3 and indices 4 to 6 count.
        int colOfGrid = sectionSize % spanCount == 0 ? spanCount : sectionSize % spanCount;
        return position > sectionSize - colOfGrid;
    }

    /**
     * 计算Section信息，adapter中只记录分组Item的位置，{@link Section}中记录分组Item在Section中的头尾位置
     */
    private void rebuildSections() {
        if (adapter != null) {
            sections.clear();
            int itemCount = adapter.getData().size();
            Section section = new Section();
            for (int i = 0; i < itemCount; i++) {
				SectionEntity sectionItem = (SectionEntity)adapter.getItem(i);
                // A header closes the running section at the previous index and opens one just
                // after itself. Data [H, a, b, H, c] gives sections 1..2 and 4..4. If the data
                // does not start with a header, the first section starts at 0.
                if (sectionItem != null && sectionItem.isHeader()) {
                    if (i != 0) {
                        section.endPos = i-1;
                        sections.add(section);
                    }
                    section = new Section();
                    section.startPos = i+1;
                } else {
                    section.endPos = i;
                }
            }
            // Adds the section still open after the loop. Section does not override equals, so
            // contains compares by identity.
            if (!sections.contains(section)) {
                sections.add(section);
            }
        }
    }

    /**
     * Recycler的Section概念中，需要设置适配器
     * @param adapter 适配器
     */
    private void setSectionAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        // The old adapter's observer is removed, so changes there no longer rebuild these
        // sections.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        this.adapter = adapter;
        this.adapter.registerAdapterDataObserver(adapterDataObserver);
        rebuildSections();
    }

    // 根据屏幕密度将dp间距换算成px
    private void computeSpacing(RecyclerView parent, int spanCount) {

        DisplayMetrics metrics = new DisplayMetrics();
        // getDisplay needs API 17; on older versions metrics is left as constructed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.getDisplay().getMetrics(metrics);
        }

        // 将dp转换成px
        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpacingDp, metrics);
        verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpacingDp, metrics);
        edge = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeDp, metrics);
        sectionSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionSpacingDp, metrics);

        // Worked case: edge 16, horizontalSpacing 8 and spanCount 3 give (16 + 16 + 16) / 3 = 16
        // px. Integer division drops any remainder.
        averageGap = (edge + edge + horizontalSpacing * (spanCount - 1)) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 检测当前RecyclerView是否为网格布局，并且适配器为Recycler的SectionAdapter
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
			BaseSectionQuickAdapter tmpAdapter = (BaseSectionQuickAdapter) parent.getAdapter();
            // Swapping the RecyclerView's adapter re-registers the observer and rebuilds sections
            // before any offsets are computed.
            if (this.adapter != tmpAdapter) {
                setSectionAdapter(tmpAdapter);
            }
            int spanCount = layoutManager.getSpanCount();
            // Header-layout rows are subtracted so position indexes the data list, which the
            // section ranges are built from.
            int position = parent.getChildAdapterPosition(view) - adapter.getHeaderLayoutCount();
            SectionEntity item = (SectionEntity)tmpAdapter.getItemOrNull(position);
            if (item == null || item.isHeader()) {
                outRect.set(0, 0, 0, 0);
            }
            else {
                // 检测当前格子所属的Section
                Section section = findSection(position);
                // 间距尚未换算时先换算成px
                if (horizontalSpacing < 0 || verticalSpacing < 0) {
                    computeSpacing(parent, spanCount);
                }

                // 动态计算格子左右间距每行格子排列都是等距
				int colOfGrid = position + 1 - section.startPos;
                if (colOfGrid % spanCount == 1) { // 行第一个
                    outRect.left = edge;
                    // With edge 16, spacing 8, 3 columns and averageGap 16, the columns get (left,
                    // right) of (16, 0), (8, 8) and (0, 16). Each neighbouring pair sums to 8, and
                    // every cell loses 16. With spanCount 1 the remainder is always 0, so the
                    // last-column branch gives edge on both sides.
                    outRect.right = averageGap - outRect.left;
                } else if (colOfGrid % spanCount == 0) { // 行最后一个
                    outRect.left = averageGap - edge;
                    outRect.right = edge;
                } else {
                    // Each middle column keeps the gap to its left neighbour equal to
                    // horizontalSpacing.
                    outRect.left = edge + (colOfGrid % spanCount - 1) * (horizontalSpacing - averageGap);
                    outRect.right = averageGap - outRect.left;
                }

                // 设置格子上下间距
                outRect.top = verticalSpacing; // 预设值
                outRect.bottom = 0; // 预设值
                // The first row's top uses sectionSpacing instead of verticalSpacing. Other rows
                // keep verticalSpacing on top and 0 at the bottom, so rows are verticalSpacing
                // apart.
                if (colOfGrid - spanCount <= 0) { // Section中第一行
                    outRect.top = sectionSpacing;
                }
                if (isLastRowInSection(colOfGrid, spanCount, section.size())) {
                    outRect.bottom = sectionSpacing;
                }
            }
        }
        else {
            // Any other layout manager or adapter gets the base class's zero offsets.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
	
	/**
	 * An inclusive range of data indices holding one section's non-header items.
	 */
	private class Section {
		public int startPos = 0;
		public int endPos = 0;

		public boolean contains(int pos) {
			return pos >= startPos && pos <= endPos;
		}

		public int size() {
			return endPos - startPos + 1;
		}

        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
	}
}
