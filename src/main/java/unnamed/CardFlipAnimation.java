/*
 * Drives a 400 ms card flip by turning each interpolated progress value into a rotation angle for
 * a CardFlipLayout. The TimedAnimation base posts the frames, and this class adds a direction sign
 * and references to the front and back views. Visibility changes and the front/back swap go to a
 * CardFlipHandler on the main looper, which calls back into swapViews and resetState.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Interpolator;

import com.syteria.feed.gift.widget.CardFlipLayout;

public class CardFlipAnimation extends TimedAnimation
{

    public static final long DURATION = 400l;

    public CardFlipAnimation(View view, View front, View back)
    {
        super(view);
        flipDirection = 1;
        flipHandler = new CardFlipHandler(this, Looper.getMainLooper());
        this.front = front;
        this.back = back;
    }

    /**
     * Any queued swap is dropped first, so repeated calls leave one pending swap rather than
     * several.
     */
    public void restartSwap()
    {
        if (flipHandler.hasMessages(2))
        {
            flipHandler.removeMessages(2);
        }
        flipHandler.sendEmptyMessage(2);
    }

    public void resetState()
    {
        startProgress = 0.0F;
        mode = 0;
        flipDirection = 1;
    }

    final void swapViews()
    {
        View view = front;
        front = back;
        back = view;
    }

    @Override
    public long getDuration()
    {
        return 400l;
    }

    @Override
    public void applyProgress(float f)
    {
        // The pi terms cancel, so the angle is sign*direction*180*f degrees; f=0.5 with direction
        // 1 and isReversed false gives 90.
        float angle = (float)((GiftManager.isReversed() ? -1 : 1) * flipDirection * 180D * (3.1415926535897931D * (double)f) / 3.1415926535897931D);
        if (view instanceof CardFlipLayout)
        {
            ((CardFlipLayout)view).setMatrix(angle);
        }
    }

    @Override
    public Interpolator createInterpolator()
    {
        return new FlipInterpolator();
    }

    public void setFrontVisible(boolean flag)
    {
        Message message = Message.obtain();
        message.obj = Boolean.valueOf(flag);
        message.what = 1;
        flipHandler.sendMessage(message);
    }

    @Override
    public void startAnimation(float f, int i)
    {
        // A negative start folds its sign into flipDirection and continues from the absolute
        // value, e.g. -0.3 runs from 0.3 with direction -1.
        if (f < 0.0F)
        {
            flipDirection = -1;
            f = Math.abs(f);
        } else
        {
            flipDirection = 1;
        }
        super.startAnimation(f, i);
    }

    final void verifyViews()
    {
        if (front != null && back == null)
        {
            return;
        } else
        {
            return;
        }
    }

    public void startWithDirection(int i)
    {
        // resetState sets the direction to 1, so it must run before setDirection or the given
        // direction would be overwritten.
        resetState();
        setDirection(i);
        start();
    }

    public void setDirection(int i)
    {
        flipDirection = i;
    }

    private int flipDirection;
    private Handler flipHandler;
    View front;
    View back;
    
    private static final String TAG = "CardFlipAnimation";
    private static final int MSG_SET_SIDE = 1;
    private static final int MSG_SWAP_AND_RESET = 2;
}
