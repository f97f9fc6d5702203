package unnamed;

import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * What the action panel (comment, forward) opens with: its texts, limits and switches, and the
 * request code its result comes back under.
 */
public class FeedActionParams {
    public String title;
    public String hint;
    public String content;
    public Bundle extra;
    public int maxLength;
    public boolean showBarrageEffectIcon;
    public int panelType;
    public int requestCode;
    public String draftText;
    public boolean canInsertImage;
    public boolean isForward;
    public boolean canAt;
    /** The comment and reply the panel answers; empty for a new comment. */
    public String commentId;
    public String replyId;
    public int actionType;
    public boolean anonymous;
    public boolean fromList;
    public boolean animate;
    public boolean canAction;
    public boolean fromDetail;
    public boolean isFriendFeed;

    public FeedActionParams() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
