/*
 * Click handler that passes every click to the static
 * FeedAutoVideoFullLivePlayBack.callShowSkipAndNotify with the player it was built with; the
 * listener keeps no state, so each repeated click makes the call again.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullLivePlayBack;

import mqq.app.MobileQQ;

public class PlayerAutoClickListener implements View.OnClickListener {
    final FeedAutoVideoFullLivePlayBack player;

    public PlayerAutoClickListener(FeedAutoVideoFullLivePlayBack feedAutoVideoFullLivePlayBack) {
        this.player = feedAutoVideoFullLivePlayBack;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        FeedAutoVideoFullLivePlayBack.callShowSkipAndNotify(this.player);
    }
}
