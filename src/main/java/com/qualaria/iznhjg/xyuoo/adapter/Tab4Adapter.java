/*
 * Binds each DataModel to an item_tab4 row, putting the quote in the title view and the speaker in
 * the name view.
 */
package com.qualaria.iznhjg.xyuoo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;

import java.util.List;

/**
 * Quotes of DataModel.getData3: the quote (title) above its speaker (name).
 */
public class Tab4Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab4Adapter(@Nullable List<DataModel> data) {
        super(R.layout.item_tab4, data);
    }

    /**
     * The base adapter calls this for each row it shows; both texts are set each time, so a reused
     * row keeps nothing from its last item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataModel d) {
        baseViewHolder.setText(R.id.title, d.title);
        baseViewHolder.setText(R.id.name, d.name);
    }
}
