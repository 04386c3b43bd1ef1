/*
 * Fills a list from DataModel.getData3 once in initView and registers a media picker launcher for
 * the top bar button. The picker result callback only reads the success flag. doAfterAd is empty,
 * so an ad shown from this tab triggers nothing afterwards.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.adapter.Tab4Adapter;
import com.qualaria.iznhjg.xyuoo.ad.AdFragment;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

/**
 * Quotes tab: the quotes of DataModel.getData3, and a top bar with a "选择" button that opens the
 * media picker for a single picture.
 */
public class Tab4Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Assigned in initView after the button listener is set; the listener reads it only when
     * tapped, and by then it is assigned.
     */
    private ActivityResultLauncher<PickerMediaParameter> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new Tab4Adapter(DataModel.getData3()));

        // The button is created with the R.id.topbar_back id.
        topbar.addRightTextButton("选择", R.id.topbar_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PickerMediaParameter option = new PickerMediaParameter();
                        option.picture();
                        // Request code 1, with picture() limiting the picker to images.
                        option.requestCode(1);
                        launcher.launch(option);
                    }
                }
        );

        // AndroidX requires registerForActivityResult before the fragment is STARTED, so initView
        // must run before that point, or this throws IllegalStateException.
        launcher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public void onActivityResult(PickerMediaResult result) {
                result.isSuccess();
            }
        });

    }


    @Override
    protected void doAfterAd() {
    }
}
