/*
 * Handles taps on FeedRecommHeader's root, left title and hot star. A root tap goes to
 * onHeaderClick with the model's btnType. On ad feeds, each tap is also reported: HOT_STAR or
 * FEEDBACK_LEFT_TITLE with userUin, and anything else as FEEDBACK_BAR.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.view.View;

import com.syteria.proxy.feedcomponent.ui.FeedElement;


class FeedRecommHeaderClickListener implements View.OnClickListener {
    final FeedRecommHeader header;

    FeedRecommHeaderClickListener(FeedRecommHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeedResources.getViewId(2222)) {
            if (header.cellRecommHeader != null) {
                header.onHeaderClick(v, header.cellRecommHeader.btnType);
            }
        }
        // This is not an else, so a root tap on an ad feed reaches both onHeaderClick and the
        // FEEDBACK_BAR report.
        if (header.mIsAdvFeed && header.elementClickListener != null) {
            if (id == FeedResources.getViewId(2227)) {
                header.elementClickListener.onClick(v, FeedElement.HOT_STAR, header.feedPosition, header.userUin);
            } else if (id == FeedResources.getViewId(2223)) {
                header.elementClickListener.onClick(v, FeedElement.FEEDBACK_LEFT_TITLE, header.feedPosition, header.userUin);
            } else {
                header.elementClickListener.onClick(v, FeedElement.FEEDBACK_BAR, header.feedPosition, header.feedPosition);
            }
        }
    }
}
