/*
 * Shows a compass screen that turns a dial image and prints a heading from orientation sensor
 * readings. initView gets the sensor manager and orientation sensor, then checks that orientation,
 * magnetic field and accelerometer sensors all exist. The result, kept in sensorAvailable, decides
 * whether onResume registers the listener and onStop unregisters it. Each reading in
 * onSensorChanged animates the dial on from the angle kept in lastAzimuth and maps the azimuth to
 * one of eight direction labels. If a sensor is missing, a dialog says the compass cannot work.
 */
package com.qualaria.iznhjg.xyuoo.activty

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.qualaria.iznhjg.xyuoo.R
import com.qualaria.iznhjg.xyuoo.ad.AdActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

class CompassActivity : AdActivity(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    /**
     * Set once in initView. When false, the listener is neither registered nor unregistered.
     */
    private var sensorAvailable = true//可用
    /**
     * Negated angle at which the last animation ended, used as the next start so the dial turns on
     * from where it stopped.
     */
    private var lastAzimuth = 0f

    override fun getLayoutId(): Int {
        return R.layout.activity_compass
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topbar).apply {
            setTitle("指南针")
            addLeftImageButton(R.drawable.ic_back, R.id.topbar_back).setOnClickListener {
                finish()
            }
        }

        //获取系统服务传感器管理器
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        //获取传感器类别
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        //检测是否可用
        sensorAvailable = checkSensorsAvailable()

        loadBanner(findViewById(R.id.banner_container),findViewById(R.id.ad_root))
    }


    //检测是否可用
    private fun checkSensorsAvailable(): Boolean {
        // 需要方向、磁场和加速度传感器
        if (sensor == null || sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null || sensorManager?.getDefaultSensor(
                Sensor.TYPE_ACCELEROMETER
            ) == null
        ) {
            //不可用 则提示用户
            QMUIDialog.MessageDialogBuilder(this).apply {
                setTitle("提示")
                setMessage("未检测到相关的传感器，指南针无法运作！")
                addAction("确认", DismissListener)
                create().show()
            }
            return false
        }
        return true
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     *只要监听到传感器的值有所变化此方法就会自动调用
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor == null) return
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val azimuth = event.values[0] // 方向
            // 角度调整为负数
            val targetAzimuth = -azimuth
            // 旋转动画
            val ra = RotateAnimation(
                lastAzimuth, targetAzimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            ra.duration = 200
            findViewById<ImageView>(R.id.iv_compass).startAnimation(ra) // 指针图片
            lastAzimuth = targetAzimuth
            val direction: String
            // For example, azimuth 45 gives 东北, while values strictly between 300 and 330 reach
            // the final else and show 西北.
            if (azimuth >= 330 || azimuth <= 30) {
                direction = "北"
            } else if (azimuth > 30 && azimuth < 60) {
                direction = "东北"
            } else if (azimuth in 60.0..120.0) {
                direction = "东"
            } else if (azimuth > 120 && azimuth < 150) {
                direction = "东南"
            } else if (azimuth in 150.0..210.0) {
                direction = "南"
            } else if (azimuth > 210 && azimuth < 240) {
                direction = "西南"

            } else if (azimuth in 240.0..300.0) {
                direction = "西"

            } else {
                direction = "西北"
            }
            // toInt truncates, so azimuth 45.7 shows as 45° followed by the label.
            findViewById<TextView>(R.id.tv_compass).text =
                "${(azimuth.toInt()).toString()}°$direction" // 指针方向
        }
    }

    /**
     * Stateless singleton used as the button listener for the missing-sensor dialog.
     */
    object DismissListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()//关闭对话框
        }
    }

    override fun onResume() {
        super.onResume()
        if (!sensorAvailable) return
        //绑定检测传感器值的变化进行监听
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onStop() {
        super.onStop()
        if (sensorAvailable) {
            //取消绑定的方向传感检测
            sensorManager?.unregisterListener(this)
        }
    }

}
