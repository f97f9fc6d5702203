package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted with a delay: puts the new-visitor badge on screen and grows it in.
 */
public class VisitorBadgeShowTask implements Runnable {
    final SummaryInfoPanel panel;
    final Animation animation;

    public VisitorBadgeShowTask(SummaryInfoPanel panel, Animation animation) {
        this.panel = panel;
        this.animation = animation;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        View badge = SummaryInfoPanel.getVisitorNewText(panel);
        badge.setVisibility(View.VISIBLE);
        badge.startAnimation(animation);
    }
}
