/*
 * Receives a broadcast and moves its handling off the calling thread: onReceive posts a runnable,
 * built from this receiver and the received intent, to the handler thread named
 * "Normal_HandlerThread".
 */
package unnamed;

import com.syteria.unread.QZoneFeedAlertService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.app.QZoneFeedAlertService$5$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class FeedAlertReceiver extends BroadcastReceiver {
    /**
     * Service passed in at construction, kept for the posted runnable, which is built from this
     * receiver.
     */
    final QZoneFeedAlertService host;

    FeedAlertReceiver(QZoneFeedAlertService host2) {
        this.host = host2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFeedAlertService$5$1(this, intent));
    }
}
