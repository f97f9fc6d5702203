package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs on the main looper: what 1 sets which side is visible, what 2 swaps front and back and then
 * resets state.
 */
class CardFlipHandler extends Handler
{

    CardFlipHandler(CardFlipAnimation animation, Looper looper)
    {
        super(looper);
        this.animation = animation;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
        default:
            return;

        case 1:
            if (message.obj instanceof Boolean)
            {
                animation.verifyViews();
                if (((Boolean)message.obj).booleanValue())
                {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    animation.front.setVisibility(8);
                    animation.back.setVisibility(0);
                } else
                {
                    animation.front.setVisibility(0);
                    animation.back.setVisibility(8);
                }
            }
            return;

        case 2:
            break;
        }
        animation.swapViews();
        animation.resetState();
    }

    final CardFlipAnimation animation;
}
