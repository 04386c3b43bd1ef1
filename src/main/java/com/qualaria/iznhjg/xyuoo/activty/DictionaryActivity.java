/*
 * Looks up a word passed in the intent and shows the first match. initData sets the title, then a
 * background thread runs DictionaryQuery.query and hands the result back to the UI thread, where
 * showResult calls bindModel to fill two text views. Every view access goes through
 * _$_findCachedViewById, which remembers findViewById results per id in a map created on first
 * use.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.a.DictionaryQuery;
import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qualaria.iznhjg.xyuoo.entity.DictionaryModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;

public final class DictionaryActivity extends AdActivity {
    /**
     * Maps a view id to its view. It stays null until the first lookup creates it.
     */
    private HashMap _$_findViewCache;

    /**
     * A null model clears both text views. Otherwise the first view gets the word, and the second
     * is rebuilt as labelled lines: 拼音, 笔画 and 繁体, each ending in a newline. Then comes an
     * optional radical line, a blank line and the explanation.
     */
    private final void bindModel(DictionaryModel model) {
        if (model == null) {
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary1)).setText("");
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).setText("");
            return;
        }
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary1)).setText(model.getWord());
        // setText resets the second view before the appends follow, so a repeated bind replaces
        // the text instead of adding to it.
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).setText("拼音：");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(model.getPinyin());
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("笔画：");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(model.getStrokes());
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("繁体：");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(model.getOldword());
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        // The radical line is written only when its value is non-empty, so a null or empty radical
        // leaves no bare label.
        if (!TextUtils.isEmpty(model.getRadicals())) {
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("部首：");
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(model.getRadicals());
            ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        }
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append("\n");
        ((TextView) _$_findCachedViewById(R.id.tv_dictionary2)).append(model.getExplanation());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initData() {
        // The word is null if the extra is missing; it goes unchanged to both the title and the
        // query.
        final String word = getIntent().getStringExtra("word");
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar_dictionary)).setTitle(word).setTextColor(Color.parseColor("#ffffff"));
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar_dictionary)).addLeftImageButton(R.mipmap.ic_back_white, R.id.dictionary_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        DictionaryActivity.this.finish();
                    }
                });
        // The query runs on a new thread, and each branch returns through runOnUiThread because
        // the text views may only be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                final List<DictionaryModel> query = DictionaryQuery.query(word);
                // Only the first result is shown. An empty list puts a not-found message in the
                // first view and leaves the second unchanged. query must return a list, not null,
                // or size() throws.
                if (query.size() > 0) {
                    DictionaryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            DictionaryActivity.showResult(DictionaryActivity.this, query.get(0));
                        }
                    });
                } else {
                    DictionaryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            ((TextView) DictionaryActivity.this._$_findCachedViewById(R.id.tv_dictionary1))
                                    .setText("查询不到相关内容");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Static bridge called from the worker's UI runnable; it forwards to the private bindModel.
     */
    public static final void showResult(DictionaryActivity dictionaryActivity, DictionaryModel dictionaryModel) {
        dictionaryActivity.bindModel(dictionaryModel);
    }

    // 按 id 缓存查找到的 View
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        // A stored null counts as a miss, so an id missing from the layout is looked up with
        // findViewById again on every call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
