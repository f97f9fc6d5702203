package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellPictureInfo implements SmartParcelable {
    @NeedParcel
    public ArrayList<PictureItem> pics;
    @NeedParcel
    public String albumname;
    @NeedParcel
    public int albumtype;
    @NeedParcel
    public String albumid;
    @NeedParcel
    public int albumnum;
    @NeedParcel
    public int uploadnum;
    @NeedParcel
    public int albumrights;
    @NeedParcel
    public String albumquestion;
    @NeedParcel
    public String albumanswer;
    @NeedParcel
    public String desc;
    @NeedParcel
    public long uin;
    @NeedParcel
    public boolean balbum;
    @NeedParcel
    public int lastupdatetime;
    @NeedParcel
    public Map<Integer, String> busiParam;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public ArrayList<User> facemans;
    @NeedParcel
    public int faceman_num;
    @NeedParcel
    public int anonymity;
    @NeedParcel
    public String exActionUrl;
    @NeedParcel
    public int albumshowmask;
    @NeedParcel
    public int extend_actiontype;
    @NeedParcel
    public String extend_actionurl;
    @NeedParcel
    public boolean individualAlbum;
    @NeedParcel
    public int allow_share;
    @NeedParcel
    public boolean isSharingAlbum;
    @NeedParcel
    public boolean isVideoPicMix;
    @NeedParcel
    public int animationType;
    @NeedParcel
    public boolean isTmpData;

    public String displayStr;
    public String uniKey;

    // albumtype of the special albums.
    public static final int ALBUM_TYPE_BABY = 8;
    public static final int ALBUM_TYPE_TRAVEL = 9;
    public static final int ALBUM_TYPE_LOVER = 10;
    public static final int ALBUM_TYPE_MULTI = 11;

    public CellPictureInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isBabyAlbumData() {
        return this.albumtype == ALBUM_TYPE_BABY;
    }

    public boolean isTravelAlbumData() {
        return this.albumtype == ALBUM_TYPE_TRAVEL;
    }

    public boolean isLoverAlbumData() {
        return this.albumtype == ALBUM_TYPE_LOVER;
    }

    public boolean isMultiAlbumData() {
        return this.albumtype == ALBUM_TYPE_MULTI;
    }

    public boolean isSharingAlbumData() {
        return this.isSharingAlbum;
    }

    public boolean isVideoPicMix() {
        return this.isVideoPicMix;
    }
}
