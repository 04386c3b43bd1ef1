/*
 * Shows a list of image source strings in item_tab2 cells whose heights vary by position. For each
 * cell, convert loads the string into the rounded iv view with Glide. It then sets the view's
 * height from the item's position modulo 10, cycling 128, 192, 128, 192, 128, 128, 192, 128, 192,
 * 128 dp, and writes the params back so the height takes effect.
 */
package com.qualaria.iznhjg.xyuoo.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualaria.iznhjg.xyuoo.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Tab2Adapter(@Nullable List<String> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String d) {

        QMUIRadiusImageView2 iv= baseViewHolder.findView(R.id.iv);
        Glide.with(getContext()).load(d).into(iv);
        // This params object is changed in place; the new height only applies when setLayoutParams
        // runs at the end.
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // 按位置交替设置不同的图片高度
        if(getItemPosition(d)%10==0){
            // Worked case: position 14 gives 14 % 10 = 4, which takes the 4-or-5 branch and 128
            // dp; position 11 gives 1 and 192 dp.
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),128);
        }else if (getItemPosition(d)%10==1){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),192);
        }else if (getItemPosition(d)%10==2){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),128);
        }else if (getItemPosition(d)%10==3){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),192);
        }else if (getItemPosition(d)%10==4||getItemPosition(d)%10==5){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),128);
        }else if (getItemPosition(d)%10==6){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),192);
        }else if (getItemPosition(d)%10==7){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),128);
        }else if (getItemPosition(d)%10==8){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),192);
        }else if (getItemPosition(d)%10==9){
            layoutParams.height= QMUIDisplayHelper.dp2px(getContext(),128);
        }else {
            // getItemPosition returns -1 when d is not in the data, and -1 % 10 is -1 in Java, so
            // no branch matches and a recycled view keeps its earlier height.
            return;
        }
        iv.setLayoutParams(layoutParams);

    }

}
