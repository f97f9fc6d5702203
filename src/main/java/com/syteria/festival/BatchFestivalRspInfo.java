/*
 * Carries one festival result from the server in parcelable form. parseFromProto copies a
 * FestivalGetRspItem field by field into the @NeedParcel fields, which SmartParcelable marshals,
 * and isFestival reports whether the result code is 0.
 */
package com.syteria.festival;

import NS_QZONE_FESTIVAL.FestivalGetRspItem;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class BatchFestivalRspInfo implements SmartParcelable {

    @NeedParcel
    public String name = "";
    @NeedParcel
    public long type;
    @NeedParcel
    public long year;
    @NeedParcel
    public long month;
    @NeedParcel
    public long days;
    @NeedParcel
    public int result;

    public BatchFestivalRspInfo(String name, long type, long year, long month, long days, int result) {
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.name = name;
        this.type = type;
        this.year = year;
        this.month = month;
        this.days = days;
        this.result = result;
    }

    /**
     * Any non-zero result code, negative ones included, gives false.
     */
    public boolean isFestival() {
        return this.result == 0;
    }

    /**
     * item must be non-null; QZoneFestivalService skips null entries before it calls this.
     */
    public static BatchFestivalRspInfo parseFromProto(FestivalGetRspItem item) {
        return new BatchFestivalRspInfo(item.festival_name, item.festival_type, item.festival_year, item.festival_month, item.festival_mdays, item.result_code);

    }
}
