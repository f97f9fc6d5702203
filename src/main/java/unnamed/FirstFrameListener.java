/*
 * Listens for frames decoded by one emotion's zip drawable; showFirstFrameWhenLoaded registers it.
 * Only frame 0 matters. On that frame it makes the drawable show the frame and posts a
 * FirstFrameLoadedRunnable, carrying this listener with its window and drawable, to the main
 * thread handler. Later frames are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.component.FirstFrameLoadedRunnable;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.zipanimate.ZipAnimationDrawable;
import cooperation.qzone.zipanimate.ZipFrameLoadedListener;

public class FirstFrameListener implements ZipFrameLoadedListener {
    public final PolymorphicLikeWindow window;
    public final ZipAnimationDrawable drawable;

    FirstFrameListener(PolymorphicLikeWindow window1, ZipAnimationDrawable drawable) {
        this.window = window1;
        this.drawable = drawable;
    }

    public void onLoaded(int frameIndex, Drawable frameDrawable) {
        if (frameIndex == 0) {
            this.drawable.showFirstFrame();
            QzoneHandlerThreadFactory.getMainHandler().post(new FirstFrameLoadedRunnable(this));
        }

    }
}
