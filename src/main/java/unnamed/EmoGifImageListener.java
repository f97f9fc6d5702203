/*
 * Watches the panel's asynchronously loaded image. When it loads as a GIF, playback is limited to
 * one run and an EmoGifPlayListener handles the end of play. On failure, a panel runnable runs on
 * the UI thread, but only while the panel still has an activity. Start and progress events are
 * ignored.
 */
package unnamed;

import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.EmoEditPanel;
import com.syteria.widget.EmoEditPanel$12$2;
import com.tencent.component.media.gif.NewGifDrawable;

public class EmoGifImageListener implements AsyncImageable$AsyncImageListener {
    public final EmoEditPanel panel;

    public EmoGifImageListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onImageStarted(AsyncImageable view) {
    }

    @Override
    public void onImageLoaded(AsyncImageable view) {

        if (view != null) {
            // Drawables that are not GIFs need no playback handling.
            if (view.getDrawable() instanceof NewGifDrawable) {
                NewGifDrawable gifDrawable = (NewGifDrawable) view.getDrawable();
                gifDrawable.setPlayCount(1);
                gifDrawable.setGifPlayListener(new EmoGifPlayListener(this));
            }
        }
    }

    @Override
    public void onImageProgress(AsyncImageable view, float progress) {

    }

    @Override
    public void onImageFailed(AsyncImageable view) {
        // Failure handling is skipped when the panel has no activity.
        if (EmoEditPanel.getActivity(panel) != null) {
            EmoEditPanel.getActivity(panel).runOnUiThread(new EmoEditPanel$12$2(this));
        }
    }

}
