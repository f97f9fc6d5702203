/*
 * Reacts to music playback state changes by marking the activity's top banner as shown, but only
 * when the banner is hidden and TopBannerManager returns a banner for id 4.
 */
package unnamed;

import com.syteria.component.banner.manager.TopBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.music.IQusicListener;
import com.syteria.music.IQusicListener.StateWrapper;

import mqq.app.MobileQQ;

public class MusicStateListener implements IQusicListener {
    final QZoneFriendFeedActivity activity;

    private MusicStateListener(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The tag argument is ignored, and this constructor only forwards to the private one.
     */
    public MusicStateListener(QZoneFriendFeedActivity activity, FriendFeedAccessTag tag) {
        this(activity);
    }

    @Override
    public void onStateChanged(IQusicListener.StateWrapper sw) {
        // The state wrapper is never read, so every state change runs the same check.
        if (!QZoneFriendFeedActivity.isTopBannerVisible(this.activity) && TopBannerManager.getInstance(this.activity).getBanner(4) != null) {
            QZoneFriendFeedActivity.setBannerShown(this.activity, true);
        }
    }
}
