/*
 * Describes one date query for a batch festival request, either by time or by year, month and day.
 * convertToProtoReqItem copies it into the wire item FestivalGetReqItem that the request sends.
 */
package com.syteria.festival;

import NS_QZONE_FESTIVAL.FestivalGetReqItem;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class FestivalReqItemInfo implements SmartParcelable {

    @NeedParcel
    public long time;
    @NeedParcel
    public int type;
    @NeedParcel
    public int year;
    @NeedParcel
    public int month;
    @NeedParcel
    public int mDays;


    /**
     * Leaves time at 0, while the other constructor leaves the date fields and type at 0, so each
     * instance carries only one form of query.
     */
    public FestivalReqItemInfo(int year, int month, int mDays, int type) {
        this.year = year;
        this.month = month;
        this.mDays = mDays;
        this.type = type;
    }


    public FestivalReqItemInfo(long time) {
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.time = time;
    }

    /**
     * Copies time, year, month and mDays onto a new proto item, so fields that were never set go
     * out as 0; info must be non-null.
     */
    public static FestivalGetReqItem convertToProtoReqItem(FestivalReqItemInfo info) {
        FestivalGetReqItem festivalGetReqItem = new FestivalGetReqItem();
        festivalGetReqItem.time = info.time;
        festivalGetReqItem.year = info.year;
        festivalGetReqItem.month = info.month;
        festivalGetReqItem.mdays = info.mDays;
        return festivalGetReqItem;
    }

}
