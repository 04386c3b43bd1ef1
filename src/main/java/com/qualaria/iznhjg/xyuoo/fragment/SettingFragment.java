/*
 * Settings tab: shows a feed ad and a top bar titled "我的", and routes clicks on feedback, about,
 * privacy, risk and the recommendation toggle through viewClick. Feedback and about open
 * activities by Intent, privacy and risk start PrivacyActivity with an int argument, and the
 * toggle flips RecommendSwitch along with its icon.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.activty.AboutActivity;
import com.qualaria.iznhjg.xyuoo.activty.FeedbackActivity;
import com.qualaria.iznhjg.xyuoo.activty.PrivacyActivity;
import com.qualaria.iznhjg.xyuoo.ad.RecommendSwitch;
import com.qualaria.iznhjg.xyuoo.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        loadAd(fl_feed);
        topBar.setTitle("我的");
        // The icon mirrors the current RecommendSwitch state each time the view is built.
        qib_user_notice.setImageResource(RecommendSwitch.isEnabled() ? R.mipmap.ic_recommend_on : R.mipmap.ic_recommend_off);
        // 个性化推荐开关只在这几个渠道显示
        qib_user_notice.setVisibility(getString(R.string.channel_id).equals("vivo")
                || getString(R.string.channel_id).equals("xiaomi")
                || getString(R.string.channel_id).equals("baidu") ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_feedback, R.id.tv_about, R.id.tv_privacy, R.id.tv_risk, R.id.qib_user_notice})
    public void viewClick(View view) {
        // Stays null in the privacy, risk and toggle branches, so the startActivity at the end
        // skips them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            case R.id.tv_about:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.tv_privacy:
                // Returns at once because PrivacyActivity.start launches the page itself, passing
                // 0 here and 1 for tv_risk.
                PrivacyActivity.start(getContext(),0);
                return;
            case R.id.tv_risk:
                PrivacyActivity.start(getContext(),1);
                return;

            case R.id.qib_user_notice:
                // The icon is updated before the switch is written, and the toast reports the new
                // state; tapping twice brings both back to where they started.
                if (RecommendSwitch.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.ic_recommend_off);
                    RecommendSwitch.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.ic_recommend_on);
                    RecommendSwitch.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


}
