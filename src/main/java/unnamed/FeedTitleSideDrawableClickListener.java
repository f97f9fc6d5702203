/*
 * Maps a tap on a side drawable of a feed title to a container notification chosen by the
 * drawable's type. Types 100 and 111 pass the feed user's uin with codes 102 and 124. Type 101
 * passes the medal jump URL with the logged-in uin appended, and type 110 passes the user's jump
 * URL from FeedEnv, both with code 101. Any other type does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail2.ui.FeedTitleContainer;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnSideDrawableClickListener;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import mqq.app.MobileQQ;

public class FeedTitleSideDrawableClickListener implements TextCellLayout$OnSideDrawableClickListener {
    final FeedTitleContainer container;

    public FeedTitleSideDrawableClickListener(FeedTitleContainer feedTitleContainer) {
        this.container = feedTitleContainer;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onSideDrawableClick(Drawable drawable, int type) {
        if (type == 100) {
            this.container.notifyClickWithData(this.container, 102, Long.valueOf(this.container.feedData.getUser().uin));
        } else if (type == 101) {
            UserMedal medal = this.container.feedData.getUser().medal;
            // A user without a medal gets no notification for type 101.
            if (medal != null) {
                this.container.notifyClickWithData(this.container, 101, QZoneUrlCommUtils.appendUinToUrl(medal.jumpUrl, LoginData.getInstance().getUin()));
            }
        } else if (type == 110) {
            // This URL comes from FeedEnv and the feed user, not from the medal.
            this.container.notifyClickWithData(this.container, 101, FeedEnv.getInstance().getUserJumpUrl(this.container.feedData.getUser()));
        } else if (type == 111) {
            this.container.notifyClickWithData(this.container, 124, Long.valueOf(this.container.feedData.getUser().uin));
        }
    }
}
