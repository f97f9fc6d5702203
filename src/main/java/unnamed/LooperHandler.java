/*
 * A Handler subclass that adds nothing of its own; both constructors pass the given Looper, and
 * the optional callback, straight to Handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    @TargetApi(3)
    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
