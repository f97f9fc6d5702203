/*
 * Runs card-flip side changes on the main looper for one CardFlipAnimation. Message 1 with a
 * Boolean true hides the front view and shows the back, and false does the reverse. Message 2
 * swaps the front and back references and resets the animation's start state. Other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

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
            // A message 1 without a Boolean payload changes nothing.
            if (message.obj instanceof Boolean)
            {
                animation.verifyViews();
                if (((Boolean)message.obj).booleanValue())
                {
                    animation.front.setVisibility(View.GONE);
                    animation.back.setVisibility(View.VISIBLE);
                } else
                {
                    animation.front.setVisibility(View.VISIBLE);
                    animation.back.setVisibility(View.GONE);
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
