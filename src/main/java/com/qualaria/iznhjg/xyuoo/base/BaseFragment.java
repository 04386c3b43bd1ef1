/*
 * Base for the app's QMUI fragments. onCreateView inflates getLayoutId, binds ButterKnife views
 * and runs initView each time a view is built. onViewCreated then runs initData only the first
 * time for a given fragment instance. Subclasses also get a banner loader gated by
 * AdSettings.closeAd, a self-closing info tip and a hook for request code 1025. onDestroy
 * unregisters EventBus and cancels any dialogs.
 */
package com.qualaria.iznhjg.xyuoo.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qualaria.iznhjg.xyuoo.ad.AdBannerLoader;
import com.qualaria.iznhjg.xyuoo.ad.AdSettings;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected FragmentActivity activity;

    protected Context context;

    /**
     * This flag lives on the fragment, not on its view. A rebuilt view therefore runs initView
     * again but skips initData.
     */
    private boolean needsInit = true;


    private QMUITipDialog tipDialog;

    private QMUITipDialog loadingDialog;


    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // With a null parent, the root's layout_ attributes are not resolved against a container
        // when it is inflated.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);

        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        if (needsInit) {
            initData();
            needsInit = false;
        }
    }

    protected abstract int getLayoutId();



    protected void initView() {

    }

    protected void initData() {

    }


    /***************************************************************************    广告相关    ***********************************************************************/

    protected void loadAd(ViewGroup viewGroup) {
        // When closeAd is set, no banner is requested and viewGroup is left as it is.
        if(AdSettings.closeAd){
            return;
        }
        AdBannerLoader adBannerLoader = AdBannerLoader.getInstance();
        adBannerLoader.setActivity(requireActivity());
        adBannerLoader.loadBanner(viewGroup);
    }

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 显示Tip对话框
     *
     * @param view
     * @param msg
     */
    protected void showTip(View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        // Any earlier tip is closed before the new one shows. Each tip closes itself 1000 ms later
        // through a message posted on view.
        dismissTipDialog();
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }


    /**
     * 系统权限返回
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code reaches onSystemPermissionReturned; every other result is handled
        // by the super call alone.
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }
    @Override
    public void onDestroy() {
        // Subclasses that register with EventBus are unregistered here; for those that never
        // registered, the check makes this a no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Dialogs are cancelled and their references cleared after super.onDestroy, so none stays
        // attached to the destroyed fragment.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
