package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * An event of a lover or parenting album on one day: the day's time in seconds, the event type and
 * the edit action (1 new, 2 change).
 */
public class LoveAlbumTimeEvent {
    public long time;
    public long type;
    public int action;

    public LoveAlbumTimeEvent(long time) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.time = time;
    }
}
