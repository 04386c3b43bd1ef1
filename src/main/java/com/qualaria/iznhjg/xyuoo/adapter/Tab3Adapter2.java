/*
 * Binds each DataModel to an item_tab3 row. convert loads the image field into iv with Glide, puts
 * name in tv_name and puts miaoshu in tv_sign.
 */
package com.qualaria.iznhjg.xyuoo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;

import java.util.List;

public class Tab3Adapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab3Adapter2(@Nullable List<DataModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataModel d) {

        Glide.with(getContext())
                .load(d.image)
                .into((ImageView) baseViewHolder.findView(R.id.iv));
        baseViewHolder.setText(R.id.tv_name,d.name);
        baseViewHolder.setText(R.id.tv_sign,d.miaoshu);
    }


}
