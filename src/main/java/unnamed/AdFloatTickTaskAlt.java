/*
 * Timer task with the same job as AdFloatTickTask: on every run it sends a message with code 65808
 * to the float activity's handler, which runs it on the handler's thread.
 */
package unnamed;

import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;

import java.util.TimerTask;

import mqq.app.MobileQQ;

public class AdFloatTickTaskAlt extends TimerTask {
    final QZoneAdvertiseVideoFloatActivity activity;

    public AdFloatTickTaskAlt(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        // A fresh Message each run, since a queued Message cannot be reused for a second send.
        final Message message = new Message();
        message.what = 65808;
        activity.getHandler().sendMessage(message);
    }
}
