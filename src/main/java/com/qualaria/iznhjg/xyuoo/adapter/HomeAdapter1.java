/*
 * Binds each DataModel to an item_home_tab1 row. BaseQuickAdapter calls convert for each row it
 * shows. convert loads the image field into img_face with Glide, puts miaoshu in title and puts
 * name in tv_name.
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

public class HomeAdapter1 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public HomeAdapter1(@Nullable List<DataModel> data) {
        super(R.layout.item_home_tab1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataModel d) {

        // A recycled row is bound again each time, and Glide swaps out any earlier request still
        // pending on the same ImageView.
        Glide.with(getContext())
                .load(d.image)
                .into((ImageView) baseViewHolder.findView(R.id.img_face));
        baseViewHolder.setText(R.id.title,d.miaoshu);
        baseViewHolder.setText(R.id.tv_name,d.name);

    }


}
