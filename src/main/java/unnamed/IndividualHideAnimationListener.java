package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;

import mqq.app.MobileQQ;

public class IndividualHideAnimationListener implements Animation.AnimationListener {
    final IndividualAutoVideo video;

    public IndividualHideAnimationListener(IndividualAutoVideo individualAutoVideo) {
        this.video = individualAutoVideo;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // When the hide animation ends, the container becomes View.INVISIBLE and keeps its
        // layout space. With no container, the end of the animation is a no-op.
        if (IndividualAutoVideo.getContainer(this.video) != null) {
            IndividualAutoVideo.getContainer(this.video).setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
