/*
 * Delivers a drawable loaded by an EmoResourceLoadTask to that task's listener with the task's
 * options and a null first argument, as the Runnable the task posts to the pool's handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class EmoResourceResultTask implements Runnable {
    final Drawable drawable;
    final EmoResourceLoadTask task;

    EmoResourceResultTask(EmoResourceLoadTask emoResourceLoadTask, Drawable drawable) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.task = emoResourceLoadTask;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        this.task.listener.onImageLoaded(null, this.drawable, this.task.options);
    }
}
