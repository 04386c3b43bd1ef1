/*
 * Unit converter. The user types a number, picks a base unit (千米, 平方千米 or 千克) from a menu, and
 * presses start. onViewClick parses the input and fills eight rows, each with a unit label and the
 * input multiplied by a fixed factor through multiplyDecimal. unitIndex is shared by the picker
 * and the click handler and chooses which table of labels and factors is used. Picking a unit
 * hides the results until the next press.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualaria.iznhjg.xyuoo.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;

/**
 * 单位换算
 */
public class UnitActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.tv_danwei)
    TextView tv_danwei;
    @BindView(R.id.unit_mi)
    TextView mi;
    @BindView(R.id.unit_fenmi)
    TextView fenmi;
    @BindView(R.id.unit_limi)
    TextView limi;
    @BindView(R.id.unit_haomi)
    TextView haomi;
    @BindView(R.id.unit_li)
    TextView li;
    @BindView(R.id.unit_zhang)
    TextView zhang;
    @BindView(R.id.unit_chi)
    TextView chi;
    @BindView(R.id.unit_cun)
    TextView cun;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.ll_result)
    LinearLayout content;
    @BindView(R.id.unit_mi_name)
    TextView danWei1;
    @BindView(R.id.unit_fenmi_name)
    TextView danWei2;
    @BindView(R.id.unit_limi_name)
    TextView danWei3;
    @BindView(R.id.unit_haomi_name)
    TextView danWei4;
    @BindView(R.id.unit_li_name)
    TextView danWei5;
    @BindView(R.id.unit_zhang_name)
    TextView danWei6;
    @BindView(R.id.unit_chi_name)
    TextView danWei7;
    @BindView(R.id.unit_cun_name)
    TextView danWei8;


    /**
     * Position of the picked item in the picker list: 0 is 千米 and also the default before any
     * pick, 1 is 平方千米, 2 is 千克.
     */
    private int unitIndex;
    /**
     * Raw text and parsed number from the latest start press; both are overwritten on each press.
     */
    private String inputText;
    private Double inputValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    protected void initView() {
        topBarLayout.setTitle("单位换算");
        topBarLayout.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(view -> {
            onBackClick(view);
        });
        // Tapping the unit label opens the picker, which writes both unitIndex and this label's
        // text.
        tv_danwei.setOnClickListener(view -> {
            showUnitPicker(tv_danwei); // 显示单位选择对话框
        });
        
        // 加载横幅广告
        ViewGroup bannerView = findViewById(R.id.banner_container);
        // The bound bannerView field and the banner_container view found by id are both passed to
        // loadBanner.
        loadBanner(this.bannerView, bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 用BigDecimal相乘，任一参数为NaN时返回NaN
     */
    public static double multiplyDecimal(double value1, double value2) {
        // new BigDecimal("NaN") would throw NumberFormatException, so NaN is returned before the
        // conversion; typing "NaN" therefore shows NaN in every row.
        if (Double.isNaN(value1) || Double.isNaN(value2)) {
            return Double.NaN;
        }
        // Double.toString yields the shortest decimal form, so 0.1 × 3 gives 0.3 here instead of
        // the 0.30000000000000004 that plain double multiplication produces.
        final BigDecimal decimal1 = new BigDecimal(Double.toString(value1));
        final BigDecimal decimal2 = new BigDecimal(Double.toString(value2));
        // The exact product is rounded back to a double, for example 2 × 1000 gives 2000.0.
        return decimal1.multiply(decimal2).doubleValue();
    }

    @OnClick({R.id.start})
    public void onViewClick() {
        inputText = input.getText().toString();
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        QMUIKeyboardHelper.hideKeyboard(start);

        // An empty field shows a tip and leaves the result rows unchanged.
        if (inputText.isEmpty()) {
            showSuccessTip(topBarLayout, "请输入数字");
            return;
        }
        // parseDouble also accepts forms such as "1e3" or padded " 2 "; any other non-numeric text
        // shows the same tip.
        try {
            inputValue = Double.parseDouble(inputText);
        } catch (NumberFormatException e) {
            showSuccessTip(topBarLayout, "请输入数字");
            return;
        }
        // The length table is used when unitIndex is 0 or the label reads 千米; otherwise the index
        // chooses the area or mass table.
        if (unitIndex != 0 && !"千米".equals(tv_danwei.getText().toString())) {
            // Area table; for example, an input of 2 shows 200.0 in the first row.
            if (1 == unitIndex) {
                content.setVisibility(View.VISIBLE);
                // The row views keep their length-based field names; all eight labels are
                // rewritten on each press because another table may have been shown before.
                danWei1.setText("公顷(ha)");
                danWei2.setText("公亩(are)");
                danWei3.setText("平方米(㎡)");
                danWei4.setText("平方分米(dm²)");
                danWei5.setText("顷");
                danWei6.setText("亩");
                danWei7.setText("分");
                danWei8.setText("平方尺");

                mi.setText(multiplyDecimal(inputValue, 100) + "");
                fenmi.setText(multiplyDecimal(inputValue, 10000) + "");
                limi.setText(multiplyDecimal(inputValue, 1000000) + "");
                // Large products display in exponent form because the double is turned into text
                // by concatenation, for example 1 × 100000000 shows as "1.0E8".
                haomi.setText(multiplyDecimal(inputValue, 100000000) + "");
                li.setText(multiplyDecimal(inputValue, 15) + "");
                zhang.setText(multiplyDecimal(inputValue, 1500) + "");
                chi.setText(multiplyDecimal(inputValue, 15000) + "");
                this.cun.setText(multiplyDecimal(inputValue, 9000000) + "");

            } else if (2 == unitIndex) {
                // Mass table; for example, an input of 0.5 shows 500.0 in the first row.
                content.setVisibility(View.VISIBLE);

                danWei1.setText("克(g)");
                danWei2.setText("毫克(mg)");
                danWei3.setText("微克(μg)");
                danWei4.setText("克拉(ct)");
                danWei5.setText("斤");
                danWei6.setText("两");
                danWei7.setText("钱");
                danWei8.setText("分");

                mi.setText(multiplyDecimal(inputValue, 1000) + "");
                fenmi.setText(multiplyDecimal(inputValue, 1000000) + "");
                limi.setText(multiplyDecimal(inputValue, 1000000000) + "");
                haomi.setText(multiplyDecimal(inputValue, 5000) + "");
                li.setText(multiplyDecimal(inputValue, 2) + "");
                zhang.setText(multiplyDecimal(inputValue, 20) + "");
                chi.setText(multiplyDecimal(inputValue, 200) + "");
                cun.setText(multiplyDecimal(inputValue, 2000) + "");

            } else {
                // An index that is neither 1 nor 2 only shows a tip, and the result area keeps its
                // current visibility.
                showSuccessTip(topBarLayout, "请入数字");
            }
        } else {
            // Length table, which is used by default before any unit is picked.
            content.setVisibility(View.VISIBLE);

            danWei1.setText("米(m)");
            danWei2.setText("分米(dm)");
            danWei3.setText("厘米(cm)");
            danWei4.setText("毫米(mm)");
            danWei5.setText("里");
            danWei6.setText("丈");
            danWei7.setText("尺");
            danWei8.setText("寸");


            inputValue = Double.parseDouble(inputText);
            // For example, an input of 1.5 shows 1500.0 in the first row.
            mi.setText(multiplyDecimal(inputValue, 1000) + "");
            fenmi.setText(multiplyDecimal(inputValue, 10000) + "");
            limi.setText(multiplyDecimal(inputValue, 100000) + "");
            haomi.setText(multiplyDecimal(inputValue, 1000000) + "");
            li.setText(multiplyDecimal(inputValue, 2) + "");
            zhang.setText(multiplyDecimal(inputValue, 300) + "");
            chi.setText(multiplyDecimal(inputValue, 3000) + "");
            cun.setText(multiplyDecimal(inputValue, 30000) + "");
        }
    }

    private void showUnitPicker(TextView target) {
        // The order of these items fixes the meaning of unitIndex, because which is stored
        // directly.
        final String[] items = {"千米", "平方千米", "千克"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unitIndex = which;
                target.setText(items[which]);
                // Old results are hidden so they are not read under the newly picked unit before
                // start is pressed again.
                content.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
