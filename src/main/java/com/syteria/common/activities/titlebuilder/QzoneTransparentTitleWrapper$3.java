package com.syteria.common.activities.titlebuilder;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.syteria.R;
import com.syteria.widget.QzoneGuideBubbleHelper;

import unnamed.FadingTitleBar;
import unnamed.FeedGuideStore;

/**
 * Posted by the fading title when its message bubble shows: points a guide bubble at the message
 * bubble, if it is still showing, and counts the guide as shown.
 */
public class QzoneTransparentTitleWrapper$3
        implements Runnable {
    final FadingTitleBar title;

    public QzoneTransparentTitleWrapper$3(FadingTitleBar title) {
        this.title = title;
    }

    @Override
    public void run() {
        ImageView bubble = FadingTitleBar.getBubbleView(title);
        if (bubble == null || !title.isBubbleVisible()) {
            return;
        }
        Context context = bubble.getContext();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // below the bubble, 13sp text, spring 40/7, hidden after 3 s, not touchable
        QzoneGuideBubbleHelper.getInstance().show((Activity) context, bubble,
                context.getString(R.string.friend_feed_message_bubble_guide), 1, 13.0F, 40.0D, 7.0D,
                3000L, 0xE6000000, true, false);
        FeedGuideStore.incrementShowCount(FeedGuideStore.MESSAGE_BUBBLE_GUIDE_KEY);
    }
}
