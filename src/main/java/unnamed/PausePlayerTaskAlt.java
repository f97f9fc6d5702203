/*
 * Runnable with the same job as PausePlayerTask: if the float activity's video view is playing, it
 * is paused. Any exception is caught and logged by its string under the "QZLog" tag, so the run
 * never throws.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class PausePlayerTaskAlt implements Runnable
{
    final QZoneAdvertiseVideoFloatActivity activity;

    public PausePlayerTaskAlt(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        try
        {
            // pause() is called only while playing, so running this again after a pause has no
            // effect.
            if (QZoneAdvertiseVideoFloatActivity.getVideoView(activity).isPlaying())
            {
                QZoneAdvertiseVideoFloatActivity.getVideoView(activity).pause();
            }
        }
        catch (Exception e)
        {
            QZLog.e("QZLog", e.toString());
        }

    }
}
