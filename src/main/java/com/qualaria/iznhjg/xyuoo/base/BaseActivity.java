package com.qualaria.iznhjg.xyuoo.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualaria.iznhjg.xyuoo.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen that picks status bar colors, sets the enter animation, inflates getLayoutId, binds
 * views and calls initView then initData, and owns the tip and loading dialogs.
 */
public abstract class BaseActivity  extends QMUIActivity {


    protected BaseActivity currentActivity;

    private QMUITipDialog loadingDialog;

    private QMUITipDialog tipDialog;


   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Subclasses override shouldSetStatusBarLight to pick dark or light status bar content;
       // this runs before the content view is set.
       if (shouldSetStatusBarLight()) {
           // 调用该方法后，为黑色字体和状态栏图标
           QMUIStatusBarHelper.setStatusBarLightMode(this);
       } else {
           // 调用该方法后，为白色字体和状态栏图标
           QMUIStatusBarHelper.setStatusBarDarkMode(this);
       }
       currentActivity = this;
       overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // onPreCreate must run before setContentView, and ButterKnife.bind must come after it or
        // the bound views are not there yet.
        onPreCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initView and initData run last, so subclasses can use bound views in them.
        initView();
        initData();

    }


    /***
     * 抽象方法 布局id
     * @return
     */
    protected abstract int getLayoutId();


    /***
     * 在setContentView之前执行的方法
     */
    protected void onPreCreate() {

    }


    /***
     * 初始化视图
     */
    protected void initView() {

    }

    /***
     * 初始化数据
     */
    protected void initData() {

    }




    /*************************************************************************   showDialog    ************************************************************/

    /**
     * 是否设置状态栏字体为黑色, 如果为 false 表示字体为白色
     * @return
     */
    protected boolean shouldSetStatusBarLight() {
        return true;
    }


    /**
     * Only dismisses a showing tip, so the delayed call is harmless if the tip was already closed.
     */
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示失败框
     *
     * @param view
     * @param tips
     */
    protected void showFailTip(View view, String tips) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(tips);
         // A new tip first closes the one it replaces, so no earlier tip is left showing.
         dismissTipDialog();
         tipDialog = builder.create();
        tipDialog.show();
        // Auto-dismiss after 1000 ms, posted on the given view, so that view must be attached for
        // it to run.
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }


    /**
     * 显示加载框
     *
     * @param tips
     */
    protected void showLoading( String tips) {
         // Each call builds a fresh loading dialog; it stays until dismissLoadingDialog or
         // onDestroy; one still showing is closed first.
         dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tips);
        loadingDialog = builder.create();
        loadingDialog.show();
    }


    /**
     * 显示成功框
     *
     * @param view
     * @param tips
     */
    protected void showSuccessTip(View view, String tips) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(tips);
         dismissTipDialog();
         tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }


    /**
     * 系统权限返回
     */
    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }



    @Override
    public void finish() {
        super.finish();
        // Exit animation is applied after super.finish so it overrides the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 marks a return from the system permission screen.
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters only when registered, since EventBus throws on unregistering an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancels any dialogs still open so they do not outlive the activity window.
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
