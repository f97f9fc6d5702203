/*
 * A plain Handler subclass. Each constructor forwards to the matching Handler constructor and adds
 * no behavior.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Looper;

public class LooperHandler2 extends Handler {
	public LooperHandler2() {
	}

	public LooperHandler2(Looper looper) {
		super(looper);
	}

	@TargetApi(3)
	public LooperHandler2(Looper looper,
			Handler.Callback callback) {
		super(looper, callback);
	}
}
