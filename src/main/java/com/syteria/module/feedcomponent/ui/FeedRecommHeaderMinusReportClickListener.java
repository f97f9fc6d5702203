/*
 * Handles taps on the report arrow and does nothing without an element listener. With a custom
 * dropdown list it sends DROPDOWN_BUTTON from the header with the arrow's bounds. Otherwise it
 * sends FEEDBACK from the arrow itself.
 */
package com.syteria.module.feedcomponent.ui;

import android.view.View;

import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

class FeedRecommHeaderMinusReportClickListener implements View.OnClickListener {
    final FeedRecommHeader header;

    FeedRecommHeaderMinusReportClickListener(FeedRecommHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if (header.elementClickListener != null) {
            if (header.mHasCustomDropdownList) {
                // getLeft and getTop are relative to the arrow's parent, not to the screen.
                ClickedPoint data = new ClickedPoint(header.mMinusReportArrow.getLeft(),
                        header.mMinusReportArrow.getTop(), 0, 0, header.mMinusReportArrow.getWidth(),
                        header.mMinusReportArrow.getHeight());
                header.elementClickListener.onClick(header, FeedElement.DROPDOWN_BUTTON, header.feedPosition, data);
            } else {
                header.elementClickListener.onClick(header.mMinusReportArrow, FeedElement.FEEDBACK, header.feedPosition, header.feedPosition);
            }
        }
    }
}
