/*
 * Turns a plain click on a feed view into an element click of type FeedElement.NOTHING, passing
 * the feed position twice. Nothing happens when no listener is set.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.View;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

class FeedViewClickListener implements View.OnClickListener{
    final FeedView feedView;

    FeedViewClickListener(FeedView feedView)
    {
        this.feedView = feedView;
    }

    @Override
    public void onClick(View view) {

        if (feedView.mOnFeedElementClickListener != null) {

            feedView.mOnFeedElementClickListener.onFeedElementClick(feedView, FeedElement.NOTHING, feedView.mFeedPosition, feedView.mFeedPosition);
        }
    }
}
