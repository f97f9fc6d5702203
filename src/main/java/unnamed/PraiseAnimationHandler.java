/*
 * Drives the particle praise animation on the given Looper, where each message 1000 advances the
 * particle drawer one frame, queues the next tick and redraws a small rectangle, until the drawer
 * finishes and the view is stopped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

public class PraiseAnimationHandler extends Handler
{

    public PraiseAnimationHandler(CustomPraiseView custompraiseview, Looper looper)
    {
        super(looper);
        view = custompraiseview;
    }

    @Override
    public void handleMessage(Message message)
    {
        // A tick that fails this check is dropped without rescheduling, so the loop ends until
        // another message 1000 is sent.
        if(message.what == 1000 && view.mIsFeatureLoaded && view.mType == 1)
        {
            view.ensureParticleDrawer();
            if(!view.mParticle.isFinished())
            {
                view.mParticle.nextFrame();
                view.animHandler.sendEmptyMessageDelayed(1000, 1000 / view.mFrameRate);
                // Only the icon-sized area above the touch point is redrawn
                int i = (CustomPraiseView.readScrollX(view) + view.mPosX) - ParticleDrawer.offsetX / 2;
                int j = (CustomPraiseView.readScrollY(view) + view.mPosY) - ParticleDrawer.offsetY;
                // With scroll 0, mPosX 300, mPosY 500, offsetX 200 and offsetY 150, the rectangle
                // spans from (200, 350) to (400, 500).
                view.invalidate(i, j, i + ParticleDrawer.offsetX, j + ParticleDrawer.offsetY);
            } else
            {
                view.stop();
            }
        }
    }

    final CustomPraiseView view;
}
