package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFull;

import mqq.app.MobileQQ;

public class OperationShowAnimationListener implements Animation.AnimationListener {
    final FeedAutoVideoFull owner;

    public OperationShowAnimationListener(FeedAutoVideoFull owner) {
        this.owner = owner;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The container becomes VISIBLE at animation start so the show animation can be seen
        // while it runs. The end callback only logs.
        this.owner.operationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PlayerUtils.log(4, "FeedAutoVideoFull", "SHOW");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
