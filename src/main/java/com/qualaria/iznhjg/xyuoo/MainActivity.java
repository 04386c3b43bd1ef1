/*
 * Hosts the five bottom-bar tabs. TABS and fragments are parallel arrays, so TABS[i] is the tab
 * view for fragments[i]. initView wires each tab to selectTab and opens tab 0. selectTab hides the
 * other added fragments, recolours the tab texts, adds the chosen fragment on first use and shows
 * it, all in one transaction.
 */
package com.qualaria.iznhjg.xyuoo;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualaria.iznhjg.xyuoo.base.BaseActivity;
import com.qualaria.iznhjg.xyuoo.fragment.HomeFrament;
import com.qualaria.iznhjg.xyuoo.fragment.SettingFragment;
import com.qualaria.iznhjg.xyuoo.fragment.Tab2Frament;
import com.qualaria.iznhjg.xyuoo.fragment.Tab3Frament;
import com.qualaria.iznhjg.xyuoo.fragment.Tab4Fragment;

/**
 * Main screen: five tabs in a bottom bar. A tab's fragment is added the first time it is chosen and
 * kept, hidden, while another tab shows.
 */
public class MainActivity extends BaseActivity {

    /**
     * Order matters: an id's index here is its fragment's index in fragments, and index 0 opens at
     * start.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_wallpaper, R.id.tab_tool, R.id.tab_quote, R.id.tab_setting};

    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            ((TextView) findViewById(TABS[i])).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.tabSelected : R.color.tabNormal));
        }
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.fl_container, fragments[index]);
        }
        // commitNow applies the transaction before returning, so isAdded is already true on the
        // next tap and a fragment is never added twice.
        transaction.show(fragments[index]).commitNow();
    }
}
