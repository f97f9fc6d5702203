// Stand-in for the host app (cooperation.qzone.thread.BaseHandler): a Handler on a given looper.
package cooperation.qzone.thread;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {

    public BaseHandler(Looper looper) {
        super(looper);
    }
}
