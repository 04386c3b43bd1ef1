/*
 * Image grid tab: shows a feed ad, a styled title and a two-column staggered grid of images from
 * PicModel.getData. Tapping an image stores its position and the adapter's data list, then checks
 * storage permission: if granted it calls showAd at once, otherwise it explains the need in a
 * dialog and, on confirm, requests the permission and calls showAd once it is granted. doAfterAd
 * opens ImagePreview on the stored list at the stored index, so selectedIndex and selectedPaths
 * must be set before it runs.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.Manifest;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.ad.AdFragment;
import com.qualaria.iznhjg.xyuoo.adapter.Tab2Adapter;
import com.qualaria.iznhjg.xyuoo.decoration.GridSpaceItemDecoration;
import com.qualaria.iznhjg.xyuoo.entity.PicModel;
import com.qualaria.iznhjg.xyuoo.util.PermissionHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.hjq.permissions.XXPermissions;

import java.util.List;

public class Tab2Frament extends  AdFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    private Tab2Adapter imageAdapter;

    /**
     * These default to 0 and a null list until the first tap, and both are overwritten on every
     * tap, even if permission is then refused.
     */
    private int selectedIndex;
    private List<String> selectedPaths;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        loadAd(fl_feed);
        title.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/fzcyt.ttf"));
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // A span count of 2 matches the layout manager, and both spacing arguments are 14dp
        // converted to pixels for this screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 14), QMUIDisplayHelper.dp2px(context, 14)));

        imageAdapter = new Tab2Adapter(PicModel.getData());
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                // Stores the list returned by getData, so the preview pages through the same
                // images the grid shows.
                selectedPaths = imageAdapter.getData();
                //判断是否已获得存储权限
                if (XXPermissions.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .show().dismiss();
                    showAd();
                } else {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("提示：")
                            .setMessage("未授予储存权限，无法获取本地资源。存储权限用于保存下载壁纸。")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                // Cancel only closes the dialog; the stored selection stays, but
                                // no ad or preview follows.
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();

                                    //申请存储权限
                                    PermissionHelper.request(activity, new PermissionHelper.PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            // Only a grant continues to showAd; a refused request
                                            // ends the tap with no preview.
                                            showAd();
                                        }
                                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * 预览选中的图片
     */
    @Override
    protected void doAfterAd() {
        // Posted to rv so the preview starts on the main thread after the current call returns.
        rv.post(new Runnable() {
            @Override
            public void run() {
                // requireContext throws if the fragment is no longer attached when the posted task
                // runs.
                ImagePreview.getInstance()
                        .setContext(requireContext())
                        .setIndex(selectedIndex)
                        .setImageList(selectedPaths)
                        .setShowDownButton(true)
                        .setShowCloseButton(true).start();
            }
        });
    }
}
