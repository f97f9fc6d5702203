/*
 * Holds one photo load request: the url, orientation and alian values plus the listener to notify,
 * with alian defaulting to 0 in the shorter constructor.
 */
package com.syteria.proxy.covercomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.SoftReference;

import mqq.app.MobileQQ;

public class LoadPhotoState {
    public int alian;
    public SoftReference<PhotoLoadedListener> listener;
    public int orientation;
    public String url;

    public LoadPhotoState(String url, int orientation, int alian, PhotoLoadedListener listener) {
        // class reference that is only made when the verify flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.url = url;
        this.orientation = orientation;
        this.alian = alian;
        // The listener is only softly reachable, so the garbage collector may clear it when
        // nothing else holds it strongly, and listener.get() can then return null by the time the
        // photo is loaded.
        this.listener = new SoftReference(listener);
    }

    public LoadPhotoState(String url, int orientation, PhotoLoadedListener listener) {
        this(url, orientation, 0, listener);
    }
}
