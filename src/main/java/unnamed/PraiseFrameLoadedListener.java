/*
 * Adds each loaded zip frame to the particle drawer at the frameIndex fixed at construction, not
 * at the callback's own index, and restarts the tick loop when the callback index reaches a
 * quarter of count.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

import cooperation.qzone.zipanimate.ZipFrameLoadedListener;

public class PraiseFrameLoadedListener
    implements ZipFrameLoadedListener
{

    public PraiseFrameLoadedListener(CustomPraiseView custompraiseview, int i, int j)
    {
        view = custompraiseview;
        frameIndex = i;
        count = j;
    }

    public void onLoaded(int i, Drawable drawable)
    {
        view.mParticle.addFrame(drawable, frameIndex);
        // Start playing once a quarter of the frames are available
        if(i == count / 4)
        {
            // Integer division sets the start point: a count of 40 starts at index 10, and any
            // count below 4 starts at index 0.
            view.animHandler.removeMessages(1000);
            view.animHandler.sendEmptyMessageDelayed(1000, 1000 / view.mFrameRate);
        }
    }

    final CustomPraiseView view;
    final int frameIndex;
    final int count;
}
