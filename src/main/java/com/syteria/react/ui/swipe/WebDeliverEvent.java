/*
 * Event that carries a WritableMap from native code to the JS side of one view, under the name
 * deliverMsg.
 */
package com.syteria.react.ui.swipe;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class WebDeliverEvent extends Event
{
    private WritableMap message;

    public WebDeliverEvent(int viewTag, long timestampMs,WritableMap msg)
    {
        super(viewTag, timestampMs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.message=msg;
    }

    @Override
    public String getEventName() {
        return "deliverMsg";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // The map given to the constructor is passed as the payload as given, so a null map
        // arrives as null.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), message);
    }
}
