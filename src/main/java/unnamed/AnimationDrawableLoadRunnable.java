package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ZipDrawableLoader;

import mqq.app.MobileQQ;

/**
 * Builds a zip folder's frame animation on the worker thread it is posted to.
 */
public class AnimationDrawableLoadRunnable implements Runnable {
    final ZipDrawableLoader.AnimationDrawableLoadedListener listener;
    final String group;
    final String name;
    final int width;
    final int height;
    final String url;

    public AnimationDrawableLoadRunnable(ZipDrawableLoader.AnimationDrawableLoadedListener listener, String group, String name, int width, int height, String url) {
        this.listener = listener;
        this.group = group;
        this.name = name;
        this.width = width;
        this.height = height;
        this.url = url;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ZipDrawableLoader.buildAnimationDrawable(url, group, width, height, listener);
    }
}
