/*
 * Handler that redraws a video cover on the given looper's thread when it receives message code 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

public class CoverHandler extends Handler {
    final BaseVideoCover cover;

    public CoverHandler(BaseVideoCover cover, Looper looper) {
        super(looper);
        this.cover = cover;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                this.cover.invalidate();
                // The flag is cleared only after invalidate, so a later drawing task can post a
                // new message; any other message code is ignored.
                this.cover.hasDrawingTask = false;
            default:
        }
    }
}
