/*
 * Carries one click payload for a view tag. When dispatch runs, it hands the stored map to the JS
 * event emitter under onQzTextTouch. The map is kept by reference from the constructor and is not
 * copied.
 */
package com.syteria.react.ui.text;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class TextClickEvent extends Event {
    private WritableMap data;

    public TextClickEvent(int tag, long timestampMs, WritableMap data2) {
        super(tag, timestampMs);
        // Reference MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.data = data2;
    }

    public String getEventName() {
        return "onQzTextTouch";
    }

    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), this.data);
    }
}
