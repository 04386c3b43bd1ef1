/*
 * Shows a text box and a submit button. Pressing the button shows a fixed success tip, clears the
 * box and closes the screen. The top bar button closes the screen without the tip.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.et_content)
    EditText etContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * Called by the binding class for clicks on the view with id btn; any other id falls through
     * the switch and does nothing.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn:

                showSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }

    private void onBackClicked(View v) {
        finish();
    }
}
