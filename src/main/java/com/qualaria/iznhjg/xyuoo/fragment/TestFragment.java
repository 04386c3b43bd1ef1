/*
 * Provides a test screen with four picker buttons: one picture, up to 9 pictures, up to 9 videos
 * and up to 9 audio files, tagged with request codes 1 to 4. The callback registered in onAttach
 * switches on that code and shows a tip anchored to the top bar: the first picked path for code 1,
 * or a count for the others. All views are reached through findCachedView, which stores
 * findViewById results in viewCache until onDestroyView clears it.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {

    /**
     * Raw map from a boxed Integer view id to its View; created lazily on the first findCachedView
     * call.
     */
    private HashMap viewCache;
    private ActivityResultLauncher<PickerMediaParameter> resultLauncher;

    /**
     * Static accessors that let the anonymous listener and callback classes reach the launcher and
     * showTip.
     */
    public static final ActivityResultLauncher getResultLauncher(TestFragment fragment) {
        return fragment.resultLauncher;
    }

    public static final void showResultText(TestFragment fragment, View view, String text) {
        fragment.showTip(view, text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test1;
    }

    @Override
    protected void initView() {

    }

    /**
     * findCachedView returns null when getView() is null, so initData must run after the view
     * exists, or these chained calls throw NullPointerException.
     */
    @Override
    protected void initData() {
        ((QMUITopBarLayout) findCachedView(R.id.test_topbar)).setTitle(R.string.app_name);
        ((Button) findCachedView(R.id.btn_pick_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.getResultLauncher(TestFragment.this);
                // The launcher is null until onAttach has run, so a tap in that window does
                // nothing.
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.picture();
                    option.requestCode(1);
                    launcher.launch(option);
                }
            }
        });
        ((Button) findCachedView(R.id.btn_pick_images)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.getResultLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.picture();
                    // max(9) caps the selection at nine pictures; request code 2 makes the
                    // callback report a count instead of a path.
                    option.max(9);
                    option.requestCode(2);
                    launcher.launch(option);
                }
            }
        });
        ((Button) findCachedView(R.id.btn_pick_video)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.getResultLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    // Codes 3 and 4 differ from code 2 only in media type, so the callback chooses
                    // the "个视频" or "个音频" wording from the code.
                    option.video();
                    option.max(9);
                    option.requestCode(3);
                    launcher.launch(option);
                }
            }
        });
        ((Button) findCachedView(R.id.btn_pick_audio)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<PickerMediaParameter> launcher = TestFragment.getResultLauncher(TestFragment.this);
                if (launcher != null) {
                    PickerMediaParameter option = new PickerMediaParameter();
                    option.audio();
                    option.max(9);
                    option.requestCode(4);
                    launcher.launch(option);
                }
            }
        });
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onAttach(Context context) {
        // Registering here, during attach, meets the AndroidX rule that result launchers are
        // registered before the fragment is STARTED.
        super.onAttach(context);
        this.resultLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult resultObj) {
                if (resultObj.isSuccess()) {
                    QMUITopBarLayout topBar;
                    String text;
                    StringBuilder builder;
                    // The codes must match those set by the buttons; any other code returns
                    // without showing a tip.
                    switch (resultObj.getRequestCode()) {
                        case 1:
                            topBar = (QMUITopBarLayout) TestFragment.this.findCachedView(R.id.test_topbar);
                            // Takes the first picked item without a size check, so a successful
                            // result with an empty list would throw IndexOutOfBoundsException.
                            text = resultObj.getResultData().get(0).getPath();
                            break;
                        case 2:
                            topBar = (QMUITopBarLayout) TestFragment.this.findCachedView(R.id.test_topbar);
                            builder = new StringBuilder();
                            builder.append("选择了");
                            // With three pictures picked, the tip reads "选择了3张图片".
                            builder.append(resultObj.getResultData().size());
                            builder.append("张图片");
                            text = builder.toString();
                            break;
                        case 3:
                            topBar = (QMUITopBarLayout) TestFragment.this.findCachedView(R.id.test_topbar);
                            builder = new StringBuilder();
                            builder.append("选择了");
                            builder.append(resultObj.getResultData().size());
                            builder.append("个视频");
                            text = builder.toString();
                            break;
                        case 4:
                            topBar = (QMUITopBarLayout) TestFragment.this.findCachedView(R.id.test_topbar);
                            builder = new StringBuilder();
                            builder.append("选择了");
                            builder.append(resultObj.getResultData().size());
                            builder.append("个音频");
                            text = builder.toString();
                            break;
                        default:
                            return;
                    }

                    TestFragment.showResultText(TestFragment.this, topBar, text);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the stored views once the view hierarchy is gone, so a recreated view gets fresh
        // lookups instead of views from the old one.
        this.clearViewCache();
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is autoboxed to Integer, the same key type that put uses below, so lookups
        // find earlier entries.
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Returns null without caching anything while the fragment has no view.
                return null;
            }

            // If findViewById finds nothing, null is stored, and a later get returns null again,
            // so the lookup is simply repeated.
            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
