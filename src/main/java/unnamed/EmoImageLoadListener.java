/*
 * Receives image load results for the panel and acts only on success: the loaded drawable goes to
 * a panel runnable run on the activity's UI thread. Cancelled, failed and progress events are
 * ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

import com.syteria.widget.EmoEditPanel;
import com.syteria.widget.EmoEditPanel$10$1;

public class EmoImageLoadListener implements ImageLoader.ImageLoadListener {
    public final EmoEditPanel panel;

    public EmoImageLoadListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onImageCanceled(final String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageFailed(final String url, ImageLoader.Options options) {

    }

    @Override
    public void onImageLoaded(final String url, final Drawable d, ImageLoader.Options options) {
        // Nothing happens when the panel has no activity.
        if (EmoEditPanel.getActivity(panel) != null) {
            EmoEditPanel.getActivity(panel).runOnUiThread(new EmoEditPanel$10$1(this, d));
        }
    }

    @Override
    public void onImageProgress(final String url, final float progress, ImageLoader.Options options) {

    }
}
