package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One member of a sharing album: uin, QQ nick, gender, the member's album settings and the action
 * a request applies to the member.
 */
public class SharingAlbumClientAttr {
    public long uin;
    public SharingOwnerUinAttr uinAttr;
    public String qq_nick;
    public int gender;
    public int action;

    public SharingAlbumClientAttr() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public SharingAlbumClientAttr(long uin, SharingOwnerUinAttr uinAttr, String qq_nick, int action) {
        this();
        this.uin = uin;
        this.uinAttr = uinAttr;
        this.qq_nick = qq_nick;
        this.action = action;
    }
}
