/*
 * Robolectric tests of the tools tab and its flashlight, dictionary, unit, ruler and compass
 * screens. Screens are launched straight from intents, and Robolectric shadows supply the system
 * services: a camera with a torch, and orientation, magnetic and accelerometer sensors. Taps on
 * the tab go through the ad step first, so the tests wait for the next started activity instead of
 * checking for it at once.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import static com.qualaria.iznhjg.xyuoo.TestSupport.awaitStarted;
import static com.qualaria.iznhjg.xyuoo.TestSupport.click;
import static com.qualaria.iznhjg.xyuoo.TestSupport.launch;
import static com.qualaria.iznhjg.xyuoo.TestSupport.tab;
import static com.qualaria.iznhjg.xyuoo.TestSupport.tapItem;
import static com.qualaria.iznhjg.xyuoo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualaria.iznhjg.xyuoo.MainActivity;
import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.TestSupport;
import com.qualaria.iznhjg.xyuoo.entity.DataModel;
import com.qualaria.iznhjg.xyuoo.fragment.Tab3Frament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 to 12: the tools tab and its five screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.useConfigServer();
    }

    /**
     * Launches a fresh MainActivity on each call, taps the tools tab and returns that tab's
     * fragment.
     */
    private Tab3Frament toolsTab() {
        return tab(launch(new Intent(app, MainActivity.class)), "工具", Tab3Frament.class);
    }

    /**
     * Opens a tool screen with the word to look up in its "word" extra.
     */
    private <T extends android.app.Activity> T open(Class<T> type, String word) {
        return launch(new Intent(app, type).putExtra("word", word));
    }

    @Test
    public void toolsTabOpensEachToolAfterTheAdStep() {
        Tab3Frament tools = toolsTab();
        View root = tools.requireView();
        // Each tap runs the ad step before starting the tool, and awaitStarted runs the main
        // looper until that start arrives.
        root.findViewById(R.id.flashlight).performClick();
        awaitStarted(ShouDianTongActivity.class);

        ((EditText) root.findViewById(R.id.ed_text)).setText("学");
        // The text typed into ed_text goes to DictionaryActivity in the "word" extra.
        root.findViewById(R.id.search).performClick();
        assertEquals("学", awaitStarted(DictionaryActivity.class).getStringExtra("word"));

        // Positions 0 to 2 of rv1 open these three screens, in this order.
        Class<?>[] grid = {UnitActivity.class, RulerActivity.class, CompassActivity.class};
        for (int i = 0; i < grid.length; i++) {
            tapItem(root, R.id.rv1, i);
            awaitStarted(grid[i].asSubclass(android.app.Activity.class));
        }
        // Position 6 of rv2 opens the article at the same index of DataModel.getData2(), passed in
        // the "model" extra.
        tapItem(root, R.id.rv2, 6);
        Intent article = awaitStarted(ArticleDetailActivity.class);
        assertEquals(DataModel.getData2().get(6).name, ((DataModel) article.getSerializableExtra("model")).name);
    }

    @Test
    public void emptySearchShowsAToastAndOpensNothing() {
        Tab3Frament tools = toolsTab();
        tools.requireView().findViewById(R.id.search).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Empty input gives this toast, and no activity is started.
        assertEquals("请输入汉字再进行查询", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tools.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void flashlightTurnsTheTorchOnAndOff() {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Registers camera "0" with default characteristics, so the activity finds a camera whose
        // torch it can drive.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ShouDianTongActivity activity = launch(new Intent(app, ShouDianTongActivity.class));
        View lamp = activity.findViewById(R.id.iv_light);
        // Taps toggle the torch: the first turns it on, the second turns it off.
        lamp.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        lamp.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void dictionaryShowsTheEntryOrSaysNothingWasFound() {
        DictionaryActivity known = open(DictionaryActivity.class, "学");
        TestSupport.await(() -> ((TextView) known.findViewById(R.id.tv_dictionary1)).getText().length() > 0);
        assertEquals("学", ((TextView) known.findViewById(R.id.tv_dictionary1)).getText().toString());
        String details = ((TextView) known.findViewById(R.id.tv_dictionary2)).getText().toString();
        // The details start with pinyin, stroke count, traditional form and radical, one per line,
        // then a blank line.
        assertTrue(details, details.startsWith("拼音：xué\n笔画：8\n繁体：學\n部首：子\n\n"));

        DictionaryActivity noRadical = open(DictionaryActivity.class, "〇");
        TestSupport.await(() -> ((TextView) noRadical.findViewById(R.id.tv_dictionary2)).getText().length() > 0);
        // An entry with no radical leaves the radical line out.
        assertFalse(((TextView) noRadical.findViewById(R.id.tv_dictionary2)).getText().toString().contains("部首"));

        DictionaryActivity unknown = open(DictionaryActivity.class, "龘");
        TestSupport.await(() -> ((TextView) unknown.findViewById(R.id.tv_dictionary1)).getText().length() > 0);
        // A word that is not in the dictionary puts the not-found message in the heading view.
        assertEquals("查询不到相关内容", ((TextView) unknown.findViewById(R.id.tv_dictionary1)).getText().toString());
    }

    /**
     * Picks unit in the unit dialog, or keeps the current unit when unit is null. It then converts
     * number and returns the result texts, each followed by " | ".
     */
    private static String convert(UnitActivity activity, String unit, String number) {
        if (unit != null) {
            activity.findViewById(R.id.tv_danwei).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), unit);
        }
        ((EditText) activity.findViewById(R.id.input)).setText(number);
        activity.findViewById(R.id.start).performClick();
        // Runs any work the tap posted before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.findViewById(R.id.ll_result));
    }

    @Test
    public void unitConverterGivesEightResultsForEachUnit() {
        UnitActivity activity = launch(new Intent(app, UnitActivity.class));
        String length = convert(activity, null, "2.5");
        // 2.5 in the starting unit gives 2500.0 m, so that unit is the kilometre; 750.0 丈 for 2500
        // m puts a 丈 at 10/3 m.
        assertTrue(length, length.startsWith("米(m) | 2500.0 | ") && length.contains("丈 | 750.0 | "));
        // 1 km² is 100 ha, so 3 gives 300.0.
        assertTrue(convert(activity, "平方千米", "3").startsWith("公顷(ha) | 300.0 | "));
        String weight = convert(activity, "千克", "1");
        // 1 kg gives 1000.0 g first and 2000.0 分 last, which puts a 分 at half a gram.
        assertTrue(weight, weight.startsWith("克(g) | 1000.0 | ") && weight.endsWith("分 | 2000.0 | "));

        for (String notANumber : new String[]{"", "."}) {
            convert(activity, null, notANumber);
            // Neither input parses as a number, so a dialog asks for one.
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请输入数字"));
        }
    }

    @Test
    public void rulerKeepsHorizontalDragsAndClosesWithItsBackButton() {
        RulerActivity ruler = launch(new Intent(app, RulerActivity.class));
        ViewGroup content = ruler.findViewById(android.R.id.content);
        long now = SystemClock.uptimeMillis();
        // A drag from x=1 to x=900 at the same height is horizontal, and the screen must stay open
        // after it.
        content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 500, 0));
        content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 900, 500, 0));
        assertFalse(ruler.isFinishing());
        assertEquals(View.GONE, ruler.findViewById(R.id.banner_container).getVisibility());

        ruler.findViewById(R.id.ib_back).performClick();
        // The back button finishes the screen.
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void compassTurnsAndNamesTheDirection() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // All three sensor types are added so the compass finds its sensors; only the orientation
        // sensor sends readings.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        for (Sensor sensor : new Sensor[]{orientation, ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD),
                ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)}) {
            shadowOf(sensors).addSensor(sensor);
        }
        CompassActivity compass = launch(new Intent(app, CompassActivity.class));
        // The first value of each reading is the heading in degrees. The screen shows it with its
        // direction: 45 as 东北, 180 as 南 and 350 as 北.
        float[][] readings = {{45, 0, 0}, {180, 0, 0}, {350, 0, 0}};
        String[] shown = {"45°东北", "180°南", "350°北"};
        for (int i = 0; i < readings.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, readings[i]).build());
            assertEquals(shown[i], ((TextView) compass.findViewById(R.id.tv_compass)).getText().toString());
        }
        // Turning the dial leaves an animation on the compass image.
        assertTrue(compass.findViewById(R.id.iv_compass).getAnimation() != null);
    }

    @Test
    public void compassWithoutSensorsSaysSoAndListensToNothing() {
        // No sensors are added here, so the activity shows the no-sensor dialog.
        CompassActivity compass = launch(new Intent(app, CompassActivity.class));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("未检测到相关的传感器，指南针无法运作！"));
        // The activity itself is the sensor listener, and it is not registered when the sensors
        // are missing.
        assertFalse(shadowOf(app.getSystemService(SensorManager.class)).hasListener(compass));
    }
}
