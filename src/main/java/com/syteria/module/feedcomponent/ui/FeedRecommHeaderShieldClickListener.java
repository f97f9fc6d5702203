/*
 * Forwards shield-button taps as SHIELD_RECOMM, with the feed position as the extra value, and
 * does nothing while no element click listener is set.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.View;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

class FeedRecommHeaderShieldClickListener implements View.OnClickListener {
    final FeedRecommHeader header;

    FeedRecommHeaderShieldClickListener(FeedRecommHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if (header.elementClickListener != null) {
            header.elementClickListener.onClick(v, FeedElement.SHIELD_RECOMM, header.feedPosition, header.feedPosition);
        }
    }
}
