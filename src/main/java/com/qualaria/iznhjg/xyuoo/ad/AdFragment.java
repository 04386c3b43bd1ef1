package com.qualaria.iznhjg.xyuoo.ad;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qualaria.iznhjg.xyuoo.base.BaseFragment;

/**
 * Tab whose taps go through an interstitial ad step: showAd runs the step, and doAfterAd runs the
 * pending action once the step ends, shown, skipped or failed.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        long now = System.currentTimeMillis();
        if (AdSettings.closeAd || (!AdActivity.isColdStart && now - AdActivity.lastAdCloseTime < AdActivity.adDelay)) {
            doAfterAd();
            return;
        }
        AdActivity.isColdStart = false;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdSettings.getCodeId()).build();
        RecommendSwitch.getAdManager().createAdNative(requireActivity()).loadInterstitialAd(slot, new TTAdNative.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                doAfterAd();
            }

            @Override
            public void onAdShow() {
                AdActivity.lastAdShowTime = System.currentTimeMillis();
            }

            @Override
            public void onAdClose() {
                AdActivity.lastAdCloseTime = System.currentTimeMillis();
                doAfterAd();
            }
        });
    }

    protected abstract void doAfterAd();
}
