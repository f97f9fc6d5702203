/*
 * Lets other code ask the detail activity to reload its page by sending message 1. Other message
 * codes reach only the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DetailHandler extends Handler {
    final QzoneDetailActivity activity;

    /**
     * Uses the default Handler constructor, so it is bound to the looper of the thread that
     * creates it.
     */
    public DetailHandler(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                QzoneDetailActivity.reloadPage(this.activity);
                break;
        }
        super.handleMessage(msg);
    }
}
