/*
 * Starts particle playback as soon as the first zip frame arrives, by adding it to the particle
 * drawer and restarting the tick loop.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

import cooperation.qzone.zipanimate.ZipFrameLoadedListener;

public class PraiseFirstFrameLoadedListener
    implements ZipFrameLoadedListener
{

    public PraiseFirstFrameLoadedListener(CustomPraiseView custompraiseview)
    {
        view = custompraiseview;
    }

    public void onLoaded(int i, Drawable drawable)
    {
        view.mParticle.addFrame(drawable, 0L);
        // Clearing pending ticks first leaves exactly one message 1000 queued, so two tick chains
        // cannot run side by side.
        view.animHandler.removeMessages(1000);
        view.animHandler.sendEmptyMessageDelayed(1000, 1000 / view.mFrameRate);
    }

    final CustomPraiseView view;
}
