/*
 * Refresh event sent from native code to JS for one view, identified by its tag, under the name
 * topRefresh.
 */
package com.syteria.react.ui.swipe;

import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class RefreshEvent extends Event
{
    public RefreshEvent(int viewTag, long timestampMs)
    {
        super(viewTag, timestampMs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public String getEventName() {
        return "topRefresh";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // No payload is sent: JS receives only the event name for this view tag.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), null);
    }
}
