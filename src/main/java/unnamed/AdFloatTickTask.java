/*
 * Timer task that, each time it runs, sends a message with code 65808 to the float activity's
 * handler. The work then moves off the timer thread to the thread the handler runs on, where that
 * code must be recognised.
 */
package unnamed;

import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

import java.util.TimerTask;

import mqq.app.MobileQQ;

public class AdFloatTickTask extends TimerTask {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatTickTask(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A new Message is built on every run, because a Message already sent to a queue cannot be
        // sent again.
        Message message = new Message();
        message.what = 65808;
        activity.getHandler().sendMessage(message);
    }
}
