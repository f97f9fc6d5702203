/*
 * Drives two frame drawables and an async image inside a GiftAnimationLayout on the handler's
 * looper. Message 1 binds each drawable to its image view. Message 2 enlarges the first view to
 * 1.2 scale, shows both views and starts both drawables. Message 3 stops and hides them, and
 * message 4 loads the layout's async image URL. Each drawable step is skipped when that drawable
 * is null, so either one can run without the other.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syteria.feed.gift.widget.GiftAnimationLayout;

public class GiftAnimationHandler extends Handler
{

    public GiftAnimationHandler(GiftAnimationLayout giftanimationlayout, Looper looper)
    {
        super(looper);
        layout = giftanimationlayout;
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
            if (GiftAnimationLayout.getFirstDrawable(layout) != null)
            {
                GiftAnimationLayout.getFirstImageView(layout).setImageDrawable(GiftAnimationLayout.getFirstDrawable(layout));
            }
            if (GiftAnimationLayout.getSecondDrawable(layout) != null)
            {
                GiftAnimationLayout.getSecondImageView(layout).setImageDrawable(GiftAnimationLayout.getSecondDrawable(layout));
                return;
            } else
            {
                return;
            }

        case 2:
            if (GiftAnimationLayout.getFirstDrawable(layout) != null)
            {
                // The 1.2 scale is applied only to the first view, and message 3 hides it without
                // resetting that scale.
                GiftAnimationLayout.getFirstImageView(layout).setScaleX(1.2F);
                GiftAnimationLayout.getFirstImageView(layout).setScaleY(1.2F);
                GiftAnimationLayout.getFirstImageView(layout).setVisibility(View.VISIBLE);
                GiftAnimationLayout.getFirstDrawable(layout).start();
            }
            if (GiftAnimationLayout.getSecondDrawable(layout) != null)
            {
                GiftAnimationLayout.getSecondImageView(layout).setVisibility(View.VISIBLE);
                GiftAnimationLayout.getSecondDrawable(layout).start();
                return;
            } else
            {
                return;
            }

        case 4:
            GiftAnimationLayout.getAsyncImageView(layout).setAsyncImage(GiftAnimationLayout.getAsyncImageUrl(layout));
            return;

        // Case 3 breaks out of the switch to the shared code below, and it is the only case that
        // reaches that code.
        case 3:
            break;
        }
        // Stop and hide are paired, so a later message 2 can make each view visible and start its
        // drawable again.
        if (GiftAnimationLayout.getFirstDrawable(layout) != null)
        {
            GiftAnimationLayout.getFirstDrawable(layout).stop();
            GiftAnimationLayout.getFirstImageView(layout).setVisibility(View.GONE);
        }
        if (GiftAnimationLayout.getSecondDrawable(layout) != null)
        {
            GiftAnimationLayout.getSecondDrawable(layout).stop();
            GiftAnimationLayout.getSecondImageView(layout).setVisibility(View.GONE);
            return;
        } else
        {
            return;
        }
    }

    final GiftAnimationLayout layout;
}
