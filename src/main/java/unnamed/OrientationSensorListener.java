/*
 * Turns three-axis sensor readings into a rotation angle and snaps it to one of four bands, each
 * tied to an orientation code (0, 4, 2 or 3). Each band records its code on the activity.
 * Depending on auto-rotate and the adapter's static sEnabled flag, it then either applies the code
 * to the list adapter or notifies the activity's orientation controller. All work is skipped when
 * the activity reports a smart bar. The landscape-side bands clear sEnabled after applying.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class OrientationSensorListener
  implements SensorEventListener
{
  final QzoneVideoRecommendActivity activity;

  public OrientationSensorListener(QzoneVideoRecommendActivity paramQzoneVideoRecommendActivity)
  {
    this.activity = paramQzoneVideoRecommendActivity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onSensorChanged(SensorEvent paramSensorEvent)
  {
    if (!QzoneVideoRecommendActivity.hasSmartBar(this.activity))
    {
      // Each axis is negated before use, and the values array must hold at least three entries.
      float[] arrayOfFloat = paramSensorEvent.values;
      float f1 = -arrayOfFloat[0];
      float f2 = -arrayOfFloat[1];
      float f3 = -arrayOfFloat[2];
      // ignore readings where the device lies nearly flat
      if ((f1 * f1 + f2 * f2) * 4.0F >= f3 * f3)
      {
        // rotation angle in degrees, normalized to [0, 360)
        int i = 90 - Math.round(57.29578F * (float)Math.atan2(-f2, f1));
        // The flat test passes when z is at most twice the in-plane magnitude. With values (0,
        // 9.8, 0), f1 is 0 and -f2 is 9.8, so atan2 gives 90 degrees and i is 0. Since i starts in
        // [-90, 270), only the second loop can ever add 360, and at most once.
        while (i >= 360)
          i -= 360;
        while (i < 0)
          i += 360;
        // The band around 0 is taken only while sEnabled is false. When it is true, such angles
        // match none of the bands, so nothing happens.
        if ((!QzoneVideoRecommendListAdapter.sEnabled) && ((i > 345) || (i < 15)))
        {
          if (this.activity.listAdapter != null)
          {
            QzoneVideoRecommendActivity.setSensorOrientation(this.activity, 0);
            if ((QzoneVideoRecommendActivity.shouldAutoRotate(this.activity)) || (QzoneVideoRecommendListAdapter.sEnabled))
            {
              // An adapter orientation other than 0 or 1 is reset to 0, while 0 or 1 is reapplied
              // as is.
              if ((this.activity.listAdapter.orientation != 0) && (this.activity.listAdapter.orientation != 1))
                this.activity.listAdapter.applyOrientation(0);
              else
                this.activity.listAdapter.applyOrientation(this.activity.listAdapter.orientation);
            }
          }
        }
        else if ((i > 75) && (i < 105))
        {
          if (this.activity.listAdapter != null)
          {
            // Without auto-rotate or the flag, the controller is notified once on entering this
            // band. The recorded 4 then blocks repeats until another band records a different
            // code.
            if ((!QzoneVideoRecommendActivity.shouldAutoRotate(this.activity)) && (!QzoneVideoRecommendListAdapter.sEnabled))
            {
              if (QzoneVideoRecommendActivity.getSensorOrientation(this.activity) != 4)
              {
                QzoneVideoRecommendActivity.getOrientationController(this.activity).onOrientationChanged();
                QzoneVideoRecommendActivity.setSensorOrientation(this.activity, 4);
              }
            }
            else
            {
              // The code is recorded before it is applied, and the flag is cleared afterwards. A
              // later reading in this band re-applies only if auto-rotate is on.
              QzoneVideoRecommendActivity.setSensorOrientation(this.activity, 4);
              this.activity.listAdapter.applyOrientation(4);
              QzoneVideoRecommendListAdapter.sEnabled = false;
            }
          }
        }
        else if ((i > 165) && (i < 195))
        {
          if (this.activity.listAdapter != null)
          {
            QzoneVideoRecommendActivity.setSensorOrientation(this.activity, 2);
            if ((QzoneVideoRecommendActivity.shouldAutoRotate(this.activity)) || (QzoneVideoRecommendListAdapter.sEnabled))
            {
              // This reapplies the 2 just recorded, read back through the activity.
              this.activity.listAdapter.applyOrientation(QzoneVideoRecommendActivity.getSensorOrientation(this.activity));
              QzoneVideoRecommendListAdapter.sEnabled = false;
            }
          }
        }
        else if ((i > 255) && (i < 285) && (this.activity.listAdapter != null))
        {
          // This mirrors the 75 to 105 band, using code 3.
          if ((!QzoneVideoRecommendActivity.shouldAutoRotate(this.activity)) && (!QzoneVideoRecommendListAdapter.sEnabled))
          {
            if (QzoneVideoRecommendActivity.getSensorOrientation(this.activity) != 3)
            {
              QzoneVideoRecommendActivity.getOrientationController(this.activity).onOrientationChanged();
              QzoneVideoRecommendActivity.setSensorOrientation(this.activity, 3);
            }
          }
          else
          {
            QzoneVideoRecommendActivity.setSensorOrientation(this.activity, 3);
            this.activity.listAdapter.applyOrientation(3);
            QzoneVideoRecommendListAdapter.sEnabled = false;
          }
        }
      }
    }
  }

  /**
   * Accuracy changes are ignored, and only the values in each reading matter.
   */
  @Override
  public void onAccuracyChanged(Sensor paramSensor, int paramInt)
  {
  }
}
