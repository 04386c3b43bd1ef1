/*
 * Binds each DataModel to an item_home_tab1_2 row. convert loads the image field into iv with
 * Glide, puts miaoshu in tv_hua and puts name in title with a fixed prefix.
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

public class HomeAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter2(@Nullable List<DataModel> data) {
        super(R.layout.item_home_tab1_2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataModel d) {

        Glide.with(getContext())
                .load(d.image)
                .into((ImageView) baseViewHolder.findView(R.id.iv));
        baseViewHolder.setText(R.id.tv_hua,d.miaoshu);
        // The name follows a fixed "--  " prefix, so a name abc shows as "--  abc".
        baseViewHolder.setText(R.id.title,"--  "+d.name);


    }


}
