/*
 * Handler for the detail activity that refreshes the feed when it receives a message whose what
 * field equals 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

public class DetailMessageHandler extends Handler {
    final QzoneDetailActivity activity;

    public DetailMessageHandler(QzoneDetailActivity qzDetailActivity) {
        this.activity = qzDetailActivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                QzoneDetailActivity.refreshFeed(this.activity);
                break;
        }
        // Other what values fall through to the base Handler, whose handleMessage does nothing; a
        // what of 1 also reaches it after the refresh.
        super.handleMessage(message);
    }
}
