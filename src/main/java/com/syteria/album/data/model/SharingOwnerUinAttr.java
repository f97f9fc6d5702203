package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A sharing album member's own settings: the nick shown in the album and the member's state
 * (1 and 2 are the states the album pages test and set).
 */
public class SharingOwnerUinAttr {
    public String nick;
    public int status;

    public SharingOwnerUinAttr() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
