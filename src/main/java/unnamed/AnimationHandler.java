/*
 * Runs frame updates for a NewAnimationDrawable on the looper it is given.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.media.photogif.NewAnimationDrawable;

public class AnimationHandler extends Handler {
	final NewAnimationDrawable drawable;

	public AnimationHandler(NewAnimationDrawable animationDrawable, Looper looper) {
		super(looper);
		this.drawable = animationDrawable;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only what == 0 is acted on, and any other message is dropped. The frame at the
		// drawable's current index is shown, then invalidateSelf requests a redraw.
		if (msg.what == 0) {
			NewAnimationDrawable.showFrame(this.drawable, NewAnimationDrawable.getCurrentIndex(this.drawable));
			this.drawable.invalidateSelf();
		}
	}
}
