/*
 * Turns each sensor reading into a screen angle and drives the adapter's orientation from it, but
 * only while no touch is active and no fling-out has started. The three values are negated, and
 * readings where the device lies too flat are dropped. The angle from the first two values is
 * wrapped into 0 to 359 degrees. Bands around 0, 90, 180 and 270 pick states 0, 4, 2 and 3, and
 * each band records its state in lastOrientation. The state is applied only when auto-rotate or
 * the static debugEnabled flag allows it; otherwise 90 and 270 show the unlock popup. Angles
 * between bands change nothing.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;

public class SensorOrientationListener implements SensorEventListener
{
    final QzoneVideoRecommendActivity activity;

    public SensorOrientationListener(QzoneVideoRecommendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAccuracyChanged(Sensor paramSensor, int paramInt)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent paramSensorEvent)
    {
        // Nothing runs while a finger is down or the page is flinging out.
        if (QzoneVideoRecommendActivity.isTouchActive(activity)) {
            return;
        }
        if (activity.flingOutTriggered) {
            return;
        }
        float f1 = -paramSensorEvent.values[0];
        float f2 = -paramSensorEvent.values[1];
        float f5 = -paramSensorEvent.values[2];
        float f3 = f1 * f1;
        float f4 = f2 * f2;
        int i;
        // With values (1, 1, 9.8), 2 times 4 is 8, below 96, so the reading is dropped. The angle
        // is used only when x and y together reach at least half of z's magnitude.
        if ((f3 + f4) * 4.0F < f5 * f5) {
            return;
        }
        // 57.29578 turns radians into degrees. Values (0, 9.8, 0) give atan2(9.8, 0) = 90, so i is
        // 0. Values (9.8, 0, 0) give atan2(0, -9.8) = 180, so i is -90, which the loop below wraps
        // to 270.
        i = 90 - Math.round((float) Math.atan2(-f2, f1) * 57.29578F);
        while (i >= 360) {
            i -= 360;
        }
        while (i < 0) {
            i += 360;
        }
        // With debugEnabled set, angles near 0 skip this band and match none of the others, so
        // they change nothing.
        if ((!VideoRecommendListAdapter.debugEnabled) && ((i > 345) || (i < 15)))
        {
            if (activity.recommendListAdapter== null) {
                return;
            }
            activity.recommendListAdapter.lastOrientation = 0;
            if ((!QzoneVideoRecommendActivity.isAutoRotateEnabled(activity)) && (!VideoRecommendListAdapter.debugEnabled)) {
                return;
            }
            // Only current states 0 and 1 are kept as they are; any other state is replaced by 0.
            if ((activity.recommendListAdapter.currentOrientation == 0) || (activity.recommendListAdapter.currentOrientation == 1)) {
                activity.recommendListAdapter.applyOrientation(activity.recommendListAdapter.currentOrientation);
            } else {
                activity.recommendListAdapter.applyOrientation(0);
            }
        }
        else
        {
            if ((i > 75) && (i < 105))
            {
                if (activity.recommendListAdapter== null) {
                    return;
                }
                if ((QzoneVideoRecommendActivity.isAutoRotateEnabled(activity)) || (VideoRecommendListAdapter.debugEnabled))
                {
                    activity.recommendListAdapter.lastOrientation = 4;
                    activity.recommendListAdapter.applyOrientation(4);
                    // The static flag is cleared after one applied turn, so it forces at most one
                    // rotation.
                    VideoRecommendListAdapter.debugEnabled = false;
                }
                else
                {
                    // With rotation not allowed, the unlock popup is shown once on entering
                    // state 4. Further readings in the band return here.
                    if (activity.recommendListAdapter.lastOrientation == 4) {
                        return;
                    }
                    QzoneVideoRecommendActivity.getGravityOperationView(activity).show();
                    activity.recommendListAdapter.lastOrientation = 4;
                }
                return;
            }
            if ((i > 165) && (i < 195))
            {
                if (activity.recommendListAdapter == null) {
                    return;
                }
                // Unlike 90 and 270, this band never shows the popup; without auto-rotate it only
                // records state 2.
                activity.recommendListAdapter.lastOrientation = 2;
                if ((!QzoneVideoRecommendActivity.isAutoRotateEnabled(activity)) && (!VideoRecommendListAdapter.debugEnabled)) {
                    return;
                }
                activity.recommendListAdapter.applyOrientation(activity.recommendListAdapter.lastOrientation);
                VideoRecommendListAdapter.debugEnabled = false;
            }
            else
            {
                if ((i > 255) && (i < 285))
                {
                    if (activity.recommendListAdapter == null) {
                        return;
                    }
                    if ((QzoneVideoRecommendActivity.isAutoRotateEnabled(activity)) || (VideoRecommendListAdapter.debugEnabled))
                    {
                        activity.recommendListAdapter.lastOrientation = 3;
                        activity.recommendListAdapter.applyOrientation(3);
                        VideoRecommendListAdapter.debugEnabled = false;
                    }
                    else
                    {
                        if (activity.recommendListAdapter.lastOrientation == 3) {
                            return;
                        }
                        QzoneVideoRecommendActivity.getGravityOperationView(activity).show();
                        activity.recommendListAdapter.lastOrientation = 3;
                    }
                }
            }
        }
    }
}
