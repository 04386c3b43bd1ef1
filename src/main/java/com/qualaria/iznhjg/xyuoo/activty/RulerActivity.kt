/*
 * Shows a ruler screen with a back button and a banner ad, with swipe-back kept off.
 */
package com.qualaria.iznhjg.xyuoo.activty

import android.view.View
import android.view.ViewGroup

import com.qualaria.iznhjg.xyuoo.R
import com.qualaria.iznhjg.xyuoo.ad.AdActivity
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.arch.SwipeBackLayout

class RulerActivity : AdActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_ruler
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun initView() {
        // Besides the isSwipeBackEnabled override, this turns off swipe-back directly on a
        // SwipeBackLayout when one is the first child of the content view.
        if ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) is SwipeBackLayout) {
            ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) as SwipeBackLayout).setEnableSwipeBack(
                false
            )
        }

        findViewById<QMUIAlphaImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }
        loadBanner(findViewById(R.id.banner_container),findViewById(R.id.ad_root))
    }
}
