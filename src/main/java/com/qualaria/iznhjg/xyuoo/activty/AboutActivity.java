/*
 * Shows a fixed about screen: initData sets the top bar title and a hard-coded version string, and
 * the bar's left button only closes the screen.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(v -> onBackClicked(v));
        version.setText("V1.4");
    }

    /**
     * Closes this screen; this is the only action the top bar's button triggers.
     */
    private void onBackClicked(View v) {
        finish();
    }
}
