/*
 * Turns a long press on a feed view into an element click of type FeedElement.Debug, with the feed
 * position and a null last argument.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.View;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

class FeedViewLongClickListener implements View.OnLongClickListener{
    final FeedView feedView;

    FeedViewLongClickListener(FeedView feedView)
    {
        this.feedView = feedView;
    }

    @Override
    public boolean onLongClick(View view) {

        if (feedView.mOnFeedElementClickListener != null) {

            feedView.mOnFeedElementClickListener.onFeedElementClick(feedView, FeedElement.Debug, feedView.mFeedPosition, null);
        }
        // Returning false leaves the long press unhandled, so Android can still deliver a normal
        // click when the press ends.
        return false;
    }
}
