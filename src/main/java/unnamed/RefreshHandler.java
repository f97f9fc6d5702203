package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RefreshHandler extends Handler {
    final ExpressRequestManager outer;

    RefreshHandler(final ExpressRequestManager outer, final Looper mLooper) {
        super(mLooper);
        this.outer = outer;
    }

    @Override
    public void handleMessage(final Message msg) {
        final int msgWhat = (msg != null) ? msg.what : 0;
        try {
            switch (msgWhat) {
                // retry message
                case 1001: {
                    if (this.outer.retryCount < 5) {
                        this.outer.performRequest();
                        this.outer.retryCount = this.outer.retryCount + 1;
                        break;
                    }
                    break;
                }
                default: {
                    // request only while idle, then schedule the next periodic refresh
                    if (ExpressRequestManager.state == 0) {
                        this.outer.retryCount = 0;
                        this.outer.performRequest();
                        this.outer.handler.removeMessages(1000);
                        this.outer.handler.sendEmptyMessageDelayed(1000, 7200000L);
                        break;
                    }
                    break;
                }
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }
}
