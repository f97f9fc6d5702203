/*
 * A plain android.os.Handler subclass whose two constructors only pass a Looper and an optional
 * Callback to the superclass.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class FeedHandler extends Handler {

    public FeedHandler(Looper looper) {
        super(looper);
    }

    public FeedHandler(Looper looper, Callback callback) {
        super(looper,callback);
    }
}
