/*
 * Shows a list of Integer values as images in item_tab1 cells. convert passes each value to
 * Glide's Integer load, which treats it as a drawable resource id, and shows the result in the iv
 * view.
 */
package com.qualaria.iznhjg.xyuoo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualaria.iznhjg.xyuoo.R;

import java.util.List;

public class Tab3Adapter1 extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public Tab3Adapter1(@Nullable List<Integer> data) {
        super(R.layout.item_tab1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Integer d) {

       ImageView lv= baseViewHolder.findView(R.id.iv);
        Glide.with(getContext())
                .load(d)
                .into(lv);
    }


}
