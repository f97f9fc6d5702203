/*
 * Countdown behind the bottom card's automatic scroll. Each tick lowers the manager's
 * autoScrollDelay by 500 and, in the last 2000 ms, asks the adapter to run a card-end task. On
 * finish it hides the card, schedules an immediate scroll while an adapter remains, and sets the
 * delay to 0.
 */
package unnamed;

import android.os.CountDownTimer;


public class GdtVideoCompletePasterAdvHelper extends CountDownTimer{
        public final BottomRecommManager manager;

        GdtVideoCompletePasterAdvHelper(BottomRecommManager manager, long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
            this.manager = manager;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The fixed 500 matches the tick interval startTimer passes, so the field follows the
            // remaining time.
            manager.autoScrollDelay -= 500; //gap
            final long restSeconds = millisUntilFinished;

            //check paster video 末尾2秒
            if (restSeconds <= 2000 && BottomRecommManager.adapterOf(manager) != null && BottomRecommManager.adapterOf(manager).currentHolder2 != null) {
                BottomRecommManager.adapterOf(manager).runIfActive(new RecommCardEndTask(this));
            }
        }

        @Override
        public void onFinish() {
            if (BottomRecommManager.adapterOf(manager) != null) {
                manager.hideBottomRecomm();
                BottomRecommManager.adapterOf(manager).scheduleAutoScroll(0L);
            }
            manager.autoScrollDelay = 0;
        }
    }
