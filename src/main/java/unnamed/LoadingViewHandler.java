/*
 * Handles messages on a given looper for a LoadingView: message 1 redraws the view and clears its
 * isStopped flag, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mobileqq.qzoneplayer.cover.view.LoadingView;

public class LoadingViewHandler extends Handler {
    final LoadingView view;

    public LoadingViewHandler(LoadingView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                view.invalidate();
                view.isStopped = false;
                break;
            default:
                break;
        }
    }
}
