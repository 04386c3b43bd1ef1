/*
 * Home tab showing a feed ad, a styled title, a horizontal list from DataModel.getData and a
 * vertical list from DataModel.getData1. A click in either list only records the tapped item in
 * selectedModel and calls showAd; doAfterAd later reads that field, opens the article detail page
 * and clears it. Both lists share the one selectedModel, so the last click wins.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.activty.ArticleDetailActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdFragment;
import com.qualaria.iznhjg.xyuoo.adapter.HomeAdapter1;
import com.qualaria.iznhjg.xyuoo.adapter.HomeAdapter2;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;

public class HomeFrament extends  AdFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    private HomeAdapter1 mainAdapter;
    private HomeAdapter2 sideAdapter;

    /**
     * Null means no pending navigation; either click listener sets it and doAfterAd resets it.
     */
    private DataModel selectedModel;//当前选中的文章对象

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        loadAd(fl_feed);
        // The font is loaded from assets on each initView, and a missing file makes
        // createFromAsset throw.
        title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/fzcyt.ttf"));

        // Passing false as the third argument keeps items laid out left to right.
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mainAdapter = new HomeAdapter1(DataModel.getData());
        rv1.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedModel = mainAdapter.getItem(position);
                showAd();
            }
        });

        rv2.setLayoutManager(new LinearLayoutManager(context));
        sideAdapter = new HomeAdapter2(DataModel.getData1());
        rv2.setAdapter(sideAdapter);
        sideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedModel = sideAdapter.getItem(position);
                showAd();
            }
        });
    }

    /**
     * 进入选中文章的详情页面
     */
    @Override
    protected void doAfterAd() {
        // Posting to rv1 runs the navigation later on the main thread, after the current call
        // returns.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null){
                    ArticleDetailActivity.start(context, selectedModel);
                }
                // Cleared even when it was already null, so a repeated doAfterAd does not reopen
                // the same article.
                selectedModel = null;
            }
        });
    }
}
