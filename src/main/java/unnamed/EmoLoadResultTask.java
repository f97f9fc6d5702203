/*
 * Delivers a drawable found by an EmoLoadJob to that job's listener, using the job's options and a
 * null first argument, when the handler it is posted to runs it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class EmoLoadResultTask implements Runnable {
    final EmoLoadJob job;
    final Drawable drawable;

    EmoLoadResultTask(EmoLoadJob emoLoadJob, Drawable drawable) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.job = emoLoadJob;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        this.job.listener.onImageLoaded(null, this.drawable, this.job.options);
    }
}
