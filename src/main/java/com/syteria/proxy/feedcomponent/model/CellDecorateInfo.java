package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellDecorateInfo implements SmartParcelable {
    @NeedParcel
    public CellCustomPraise cellCustomPraise;
    @NeedParcel
    public CellDecorateInfo.CellPolymorphicPraise cellPolymorphicPraise;
    @NeedParcel
    public CellDecorateInfo.CellPrdData cellPrdData;
    @NeedParcel
    public CellDecorateInfo.CellGiftData cellGiftData;

    public CellDecorateInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static class CellPolymorphicPraise implements SmartParcelable {
        @NeedParcel
        public int iItemId;
        @NeedParcel
        public String strPraisePic;
        @NeedParcel
        public String strText;
        @NeedParcel
        public int itype;
        @NeedParcel
        public int resourceId;

        public CellPolymorphicPraise() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }
    }

    public static class CellPrdData implements SmartParcelable {
        @NeedParcel
        public int iType;
        @NeedParcel
        public String strResUrl;
        @NeedParcel
        public String strColorBegin;
        @NeedParcel
        public String strColorEnd;

        public CellPrdData() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }
    }

    public static class CellGiftData implements SmartParcelable {
        @NeedParcel
        public int iType;
        @NeedParcel
        public String strReverseUrl;
        @NeedParcel
        public String strPlayZipUrl;
        @NeedParcel
        public String actionUrl;
        @NeedParcel
        public String positiveUrl;
        @NeedParcel
        public boolean isFirst;
        @NeedParcel
        public int currentIndex;

        public CellGiftData() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }
    }
}
