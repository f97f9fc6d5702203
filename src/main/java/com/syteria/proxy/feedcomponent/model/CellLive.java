package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.liveUser;

import android.text.format.DateUtils;

import com.qq.taf.jce.JceStruct;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellLive implements SmartParcelable {
    @NeedParcel
    public String roomid;
    @NeedParcel
    public int roomstat;
    @NeedParcel
    public int usercount;
    @NeedParcel
    public int livetime;
    @NeedParcel
    public int giftNum;
    @NeedParcel
    public int likeNum;
    @NeedParcel
    public String tipsMessage;
    @NeedParcel
    public String exception_tips;
    @NeedParcel
    public int enterRoom;
    @NeedParcel
    public ArrayList<liveUser> vctLiveUserList;
    @NeedParcel
    public int liveType;
    @NeedParcel
    public Map<Integer, String> mapExtendInfo;

    // roomstat while the show is on air.
    public static final int ROOM_STAT_LIVE = 1;
    public ArrayList<JceStruct> vctCommentList;

    public CellLive() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isLiveAvailable() {
        return this.roomstat == ROOM_STAT_LIVE;
    }

    /**
     * The length of the live show as h:mm:ss (or m:ss), null before it has a length.
     */
    public String getLiveTimeStr() {
        if (this.livetime <= 0) {
            return null;
        }
        return DateUtils.formatElapsedTime(this.livetime);
    }
}
