/*
 * Loads an emoticon drawable on a thread pool and hands it to an image-load listener, either
 * directly on the pool thread or, when the options ask for a posted callback, through the pool's
 * handler via EmoLoadResultTask. Indexes inside the built-in emoticon array use getEmoDrawable,
 * and any other index is shifted into the extra set. The job returns null, and nothing is
 * delivered when the listener is null or no drawable is found.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.EmoObjectPool;
import com.syteria.widget.EmoWindow;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.network.utils.thread.ThreadPool;

import mqq.app.MobileQQ;

public class EmoLoadJob implements ThreadPool.Job {
    final ImageLoader.ImageLoadListener listener;
    final ImageLoader.Options options;
    final EmoObjectPool pool;
    final int emoIndex;

    public EmoLoadJob(EmoObjectPool emoObjectPool, ImageLoader.ImageLoadListener imageLoadListener, int i, ImageLoader.Options options) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.pool = emoObjectPool;
        this.listener = imageLoadListener;
        this.emoIndex = i;
        this.options = options;
    }

    public Object run(ThreadPool.JobContext jobContext) {
        // With 100 built-in resources, index 103 maps to extra index 3; a negative index such as
        // -1 also takes the extra path and becomes -101.
        if (this.listener != null) {
            // Indexes past the built-in emoticons belong to the extra set
            Drawable drawable = (this.emoIndex < 0 || this.emoIndex >= EmoWindow.emoResources.length) ? EmoWindow.getExtraEmoDrawable(this.emoIndex - EmoWindow.emoResources.length) : EmoWindow.getEmoDrawable(this.emoIndex);
            if (drawable != null) {
                // needPostCallback picks the thread: false calls the listener on the pool thread,
                // true posts the result to the pool's handler.
                if (!this.options.needPostCallback) {
                    this.listener.onImageLoaded(null, drawable, this.options);
                } else {
                    EmoObjectPool.getHandler(this.pool).post(new EmoLoadResultTask(this, drawable));
                }
            }
        }
        return null;
    }
}
