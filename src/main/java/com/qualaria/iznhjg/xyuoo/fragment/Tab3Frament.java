/*
 * Runs the tools tab: a grid of three tool icons, an article list from DataModel.getData2, a
 * flashlight button and a dictionary search box, plus an ad loaded into fl_feed. Each kind of tap
 * stores its choice in its own field (clickedId, selectedIndex or selectedItem) and then calls
 * showAd. doAfterAd later reads all three fields, opens the matching activity for each pending
 * choice and puts every field back to its idle value. A tap leads somewhere only once doAfterAd
 * runs.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.activty.ArticleDetailActivity;
import com.qualaria.iznhjg.xyuoo.activty.CompassActivity;
import com.qualaria.iznhjg.xyuoo.activty.DictionaryActivity;
import com.qualaria.iznhjg.xyuoo.activty.RulerActivity;
import com.qualaria.iznhjg.xyuoo.activty.ShouDianTongActivity;
import com.qualaria.iznhjg.xyuoo.activty.UnitActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdFragment;
import com.qualaria.iznhjg.xyuoo.adapter.Tab3Adapter1;
import com.qualaria.iznhjg.xyuoo.adapter.Tab3Adapter2;
import com.qualaria.iznhjg.xyuoo.decoration.GridSpaceItemDecoration;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tools tab: the click handlers only record what was tapped and call showAd; the
 * navigation itself happens later in doAfterAd.
 */
public class Tab3Frament extends AdFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ed_text)
    EditText ed_text;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    /**
     * Holds the raw view id of the tapped button. It starts at 1, which matches neither case in
     * doAfterAd, and is reset to -1 after each dispatch.
     */
    private int clickedId = 1;//点击的是哪个跳转按钮
    /**
     * -1 means no grid tap is pending; 0, 1 and 2 are grid positions that doAfterAd maps to the
     * unit, ruler and compass screens.
     */
    private int selectedIndex = -1;
    /**
     * Null means no article tap is pending; doAfterAd resets it to null after each dispatch.
     */
    private DataModel selectedItem;//点击的是哪个文章
    private Tab3Adapter1 gridAdapter;
    private Tab3Adapter2 listAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }


    /**
     * These two ids must stay the same as the case labels in doAfterAd and the ids
     * bound in the ViewBinding, or a tap records an id that nothing handles.
     */
    @OnClick({R.id.flashlight, R.id.search})
    public void onClick(View view) {
        clickedId = view.getId();
        // This only records the click. Navigation waits for doAfterAd.
        showAd();
    }


    @Override
    protected void initView() {
        loadAd(fl_feed);

        // The icon order sets the grid positions, so it must match doAfterAd's switch: position 0
        // is unit, 1 is ruler, 2 is compass.
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.ic_tool_unit);
        data.add(R.mipmap.ic_tool_ruler);
        data.add(R.mipmap.ic_tool_compass);


        // Uses getActivity() directly, so initView must run while the fragment is attached, or
        // this throws NullPointerException.
        title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/fzcyt.ttf"));
        title1.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/fzcyt.ttf"));
        title2.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/fzcyt.ttf"));

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The span count 3 matches the GridLayoutManager above; the two spacings, 0dp and 18dp,
        // are converted to pixels for the current screen density.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 18)));
        gridAdapter = new Tab3Adapter1(data);
        rv1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {//给大图的每个元素点击监听
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Stores only the position (0 to 2); the tool screen opens in doAfterAd.
                selectedIndex = position;
                showAd();
            }
        });


        rv2.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new Tab3Adapter2(DataModel.getData2());
        rv2.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the DataModel itself, so doAfterAd can pass it on without looking the
                // position up again.
                selectedItem = listAdapter.getItem(position);
                showAd();
            }
        });
    }

    /**
     * Opens the dictionary for the typed text, or shows a toast when the box is empty. Only an
     * empty string is refused, so text made only of spaces is still sent as the "word" extra.
     */
    private void searchDictionary() {
        String content = ed_text.getText().toString();
        if (content.isEmpty()) {
            Toast.makeText(context, "请输入汉字再进行查询", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getContext(), DictionaryActivity.class);
            intent.putExtra("word", content);
            startActivity(intent);
            QMUIKeyboardHelper.hideKeyboard(ed_text);
        }
    }

    @Override
    protected void doAfterAd() {
        // Posting onto title's message queue runs the dispatch on the UI thread, after the current
        // call to doAfterAd has returned.
        title.post(new Runnable() {
            @Override
            public void run() {
                // Any id other than the two buttons, including the starting 1 and the reset -1,
                // matches no case and opens nothing.
                switch (clickedId) {
                    case R.id.flashlight://手电筒
                        startActivity(new Intent(getContext(), ShouDianTongActivity.class));
                        break;
                    case R.id.search://查字典
                        searchDictionary();
                        break;
                }
                clickedId = -1;

                // Positions outside 0 to 2, such as the idle -1, open nothing.
                switch (selectedIndex) {
                    case 0:
                        startActivity(new Intent(getContext(), UnitActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), RulerActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), CompassActivity.class));
                        break;
                }
                selectedIndex = -1;

                // The three checks are independent, so if several choices are pending, each one
                // opens, in this order: button, grid tool, then article.
                if (null != selectedItem) {
                    ArticleDetailActivity.start(context, selectedItem);
                }
                selectedItem = null;
            }
        });
    }
}
