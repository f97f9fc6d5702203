/*
 * Image-load callback for a canvas image view that reacts only to a finished load, which it
 * forwards to the view's loadCallback; start, progress and failure events are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.CanvasImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

public class CanvasImageLoadListener implements AsyncImageable$AsyncImageListener {
    public CanvasImageLoadListener(CanvasImageView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageStarted(AsyncImageable v)
    {
    }

    @Override
    public void onImageLoaded(AsyncImageable v)
    {
        // loadCallback is read at each load, so a callback set or cleared after construction takes
        // effect; while it is null, a finished load goes unreported.
        if (view.loadCallback != null)
        {
            view.loadCallback.onLoaded();
        }
    }

    @Override
    public void onImageProgress(AsyncImageable v, float p)
    {
    }

    @Override
    public void onImageFailed(AsyncImageable v)
    {
    }

    final CanvasImageView view;
}
