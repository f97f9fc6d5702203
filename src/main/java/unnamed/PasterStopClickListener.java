/*
 * Click handler that stops the paster's player when one is present, the counterpart of the play
 * listener.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;

import mqq.app.MobileQQ;

public class PasterStopClickListener implements View.OnClickListener {
    final FeedAutoVideoFullPaster paster;

    public PasterStopClickListener(FeedAutoVideoFullPaster feedAutoVideoFullPaster) {
        this.paster = feedAutoVideoFullPaster;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The player is looked up on each click rather than cached; with no player the click does
        // nothing, so a stop pressed before a player exists has no effect.
        if(FeedAutoVideoFullPaster.getPlayer(this.paster) != null) {
            FeedAutoVideoFullPaster.getPlayer(this.paster).stop();
        }
    }
}
