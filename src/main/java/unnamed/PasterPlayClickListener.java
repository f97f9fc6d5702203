/*
 * Click handler that starts the paster's player when one is present.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullPaster;

import mqq.app.MobileQQ;

public class PasterPlayClickListener implements View.OnClickListener {
    final FeedAutoVideoFullPaster paster;

    public PasterPlayClickListener(FeedAutoVideoFullPaster feedAutoVideoFullPaster) {
        this.paster = feedAutoVideoFullPaster;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The player is fetched through the static getter on every click rather than cached, so a
        // player set after construction is used, and a missing player makes the click do nothing.
        if(FeedAutoVideoFullPaster.getPlayer(this.paster) != null) {
            FeedAutoVideoFullPaster.getPlayer(this.paster).play();
        }
    }
}
