/*
 * Turns gyroscope angular velocity into per-event rotation steps in degrees. Each event multiplies
 * the rates by the time since the previous event and adds the result to running totals in radians.
 * It then reports the difference from the totals at the last report. start and stop register and
 * unregister this listener with the system sensor service at game rate.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 陀螺仪传感器跟踪器
 * 用于检测设备旋转并计算角度变化
 */
public class GyroscopeTracker implements SensorEventListener
{
    // ==================== 静态常量 ====================
    private static final float NANOS_TO_SECONDS = 1.0f / 1000000000.0f;
    /**
     * Multiplier on each degree value; at 1.0 the output stays in plain degrees.
     */
    private static final float UNIT_SCALE = 1.0f;

    // ==================== 实例变量 ====================

    private long lastTimestamp;

    /**
     * Running totals in radians; nothing resets them, so they grow for the tracker's life.
     */
    private float[] angles = new float[3];
    private float[] lastAngles = new float[3];

    // Managers
    private SensorManager sensorManager;
    private Sensor gyroscope;
    private GyroscopeListener listener;

    // ==================== 初始化方法 ====================
    public GyroscopeTracker(Context context, GyroscopeListener listener)
    {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.listener = listener;
    }

    // ==================== 控制方法 ====================
    /**
     * 开始监听
     */
    public void start()
    {
        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * 停止监听
     */
    public void stop()
    {
        sensorManager.unregisterListener(this, gyroscope);
    }

    // ==================== SensorEventListener 实现 ====================
    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE)
        {
            // The first event has no earlier timestamp, so it only records one and reports
            // nothing.
            if (lastTimestamp != 0)
            {
                // Event timestamps are in nanoseconds: 20,000,000 ns apart gives 0.02 s, and a
                // rate of 0.5 rad/s then adds 0.01 rad, reported as about 0.57 degrees.
                float deltaTime = (event.timestamp - lastTimestamp) * NANOS_TO_SECONDS;
                angles[0] += event.values[0] * deltaTime;
                angles[1] += event.values[1] * deltaTime;
                angles[2] += event.values[2] * deltaTime;

                float rotationX = (float) Math.toDegrees(angles[0] - lastAngles[0]) * UNIT_SCALE;
                float rotationY = (float) Math.toDegrees(angles[1] - lastAngles[1]) * UNIT_SCALE;
                float rotationZ = (float) Math.toDegrees(angles[2] - lastAngles[2]) * UNIT_SCALE;

                if (listener != null)
                {
                    listener.onRotation(rotationX, rotationY, rotationZ);
                }

                // Saving the totals here makes the next report cover only the next step.
                lastAngles[0] = angles[0];
                lastAngles[1] = angles[1];
                lastAngles[2] = angles[2];
            }
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
        // 不需要处理精度变化
    }
}
