/*
 * Listens to a corner GIF drawable of the list adapter held in item. It starts the corner sequence
 * when the drawable reports it started or is playing while the shared gifPlaying flag is false.
 * Starting sets the flag, shows the cover, and queues MSG_SHOW after advHoldTime and
 * MSG_SHOW_FORCE after feedbackAppearTime through GdtCornGifHelper. Stopping only stops the
 * drawable and leaves the flag set.
 */
package unnamed;

import android.view.View;

import com.tencent.component.media.gif.NewGifDrawable;

final class CornerGifListener implements NewGifDrawable.GifPlayListener{
        final VideoRecommendListAdapter item;
        final int advHoldTime;
        final int feedbackAppearTime;

        CornerGifListener(VideoRecommendListAdapter item, int advHoldTime, int feedbackAppearTime){
            this.item = item;
            this.advHoldTime = advHoldTime;
            this.feedbackAppearTime = feedbackAppearTime;
        }

        @Override
        public void onGifStartPlay(NewGifDrawable gifDrawable) {
            // Checking the shared flag first means either callback starts the sequence at most
            // once until resetState clears it.
            if (GdtCornGifHelper.gifPlaying == false && gifDrawable != null) {
                gifDrawable.start();
                // The flag is set before sendCornerMessage because that method sends nothing while
                // gifPlaying is false.
                GdtCornGifHelper.gifPlaying = true;
                GdtCornGifHelper.setCoverVisibility(View.VISIBLE, item);
                GdtCornGifHelper.sendCornerMessage(item, false, advHoldTime); //send select
                GdtCornGifHelper.sendCornerMessage(item, true, feedbackAppearTime); //send negive
            }
        }

        @Override
        public void onGifPlaying(NewGifDrawable gifDrawable) {
            if (GdtCornGifHelper.gifPlaying == false && gifDrawable != null) {
                gifDrawable.start();
                GdtCornGifHelper.gifPlaying = true;
                GdtCornGifHelper.setCoverVisibility(View.VISIBLE, item);
                GdtCornGifHelper.sendCornerMessage(item, false, advHoldTime); //send select
                GdtCornGifHelper.sendCornerMessage(item, true, feedbackAppearTime); //send negive
            }
        }

        @Override
        public void onGifStopPlay(NewGifDrawable gifDrawable) {
            if (gifDrawable != null) {
                gifDrawable.stop();
            }
        }
    }
