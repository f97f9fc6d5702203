/*
 * Applies gift image work for a FeedGiftLayout on the handler's looper. Message 1 puts the loaded
 * drawable into the gift image view and marks it loaded. Message 2 starts the drawable and doubles
 * the view's scale, and message 3 starts the gift card first. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.feed.gift.widget.FeedGiftLayout;

public class FeedGiftHandler extends Handler
{

    public FeedGiftHandler(FeedGiftLayout feedgiftlayout, Looper looper)
    {
        super(looper);
        layout = feedgiftlayout;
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
            if (FeedGiftLayout.getGiftDrawable(layout) != null)
            {
                FeedGiftLayout.getGiftImageView(layout).setImageDrawable(FeedGiftLayout.getGiftDrawable(layout));
                FeedGiftLayout.setDrawableLoaded(layout, true);
            }
            return;

        case 3:
            // With no return here, case 2's drawable start and scaling follow, and the card starts
            // even when the drawable is null.
            FeedGiftLayout.getGiftCard(layout).start(false, 1);
            // fall through

        case 2:
            if (FeedGiftLayout.getGiftDrawable(layout) != null)
            {
                FeedGiftLayout.getGiftDrawable(layout).start();
                FeedGiftLayout.getGiftImageView(layout).setScaleX(2.0F);
                FeedGiftLayout.getGiftImageView(layout).setScaleY(2.0F);
            }
            return;
        }
    }

    final FeedGiftLayout layout;
}
