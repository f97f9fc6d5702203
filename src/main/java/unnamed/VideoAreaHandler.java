/*
 * Main-looper handler behind playVideo's retries. A message with code 1 calls playVideo with arg1
 * as the carried delay, and other codes are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class VideoAreaHandler extends Handler {
    final TianTaiVideoAreaPresenter presenter;

    VideoAreaHandler(TianTaiVideoAreaPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.presenter.playVideo(msg.arg1);
                return;
            default:
                return;
        }
    }
}
