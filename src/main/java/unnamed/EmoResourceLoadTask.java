/*
 * Loads an emoticon drawable by resource name from the application's resources and passes it to an
 * image-load listener, directly on the running thread or, when the options ask for a posted
 * callback, through the pool's handler via EmoResourceResultTask. A missing drawable ends the run
 * with no callback at all.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.EmoObjectPool;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

public class EmoResourceLoadTask implements Runnable {
    final ImageLoader.ImageLoadListener listener;
    final ImageLoader.Options options;
    final EmoObjectPool pool;
    final String resourceName;

    public EmoResourceLoadTask(EmoObjectPool emoObjectPool, String str, ImageLoader.Options options, ImageLoader.ImageLoadListener imageLoadListener) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.pool = emoObjectPool;
        this.resourceName = str;
        this.options = options;
        this.listener = imageLoadListener;
    }

    @Override
    public void run() {
        // Resources come from the application context, so the lookup does not depend on any
        // activity being alive.
        Drawable resourcesDrawable = EmoObjectPool.getResourceDrawable(this.resourceName, BaseApplication.getContext().getResources());
        if (resourcesDrawable != null) {
            // needPostCallback picks the thread: false calls back on the current thread, true
            // posts the result to the pool's handler.
            if (!this.options.needPostCallback) {
                this.listener.onImageLoaded(null, resourcesDrawable, this.options);
            } else {
                EmoObjectPool.getHandler(this.pool).post(new EmoResourceResultTask(this, resourcesDrawable));
            }
        }
    }
}
