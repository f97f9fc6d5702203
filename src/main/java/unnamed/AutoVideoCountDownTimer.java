/*
 * Runs an Android CountDownTimer for an IndividualAutoVideo and acts only when it finishes. It
 * posts a task built from this timer through PlayerLogUtil, then notifies the video's
 * countDownListener if one is set. Ticks are ignored, so the interval only matters to the base
 * class.
 */
package unnamed;

import android.os.CountDownTimer;

import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo$3$1;

public class AutoVideoCountDownTimer extends CountDownTimer {

    private int retryCount = 3;

    final IndividualAutoVideo individualAutoVideo;

    public AutoVideoCountDownTimer(IndividualAutoVideo individualAutoVideo, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.individualAutoVideo = individualAutoVideo;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        PlayerLogUtil.post(new IndividualAutoVideo$3$1(this));
        if ( this.individualAutoVideo.countDownListener != null) {
            this.individualAutoVideo.countDownListener.onCountDownFinished();
        }
    }
}
