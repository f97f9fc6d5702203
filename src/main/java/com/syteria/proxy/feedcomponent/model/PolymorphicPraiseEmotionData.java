package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class PolymorphicPraiseEmotionData implements SmartParcelable {

    public int iItemId;
    public String strName;
    public String strItemSummary;
    public String strPraisePic;
    public String strPraiseZip;

    public PolymorphicPraiseEmotionData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CellDecorateInfo.CellPolymorphicPraise toCellPolymorphicPraise() {
        CellDecorateInfo.CellPolymorphicPraise praise = new CellDecorateInfo.CellPolymorphicPraise();
        praise.iItemId = this.iItemId;
        praise.strPraisePic = this.strPraisePic;
        praise.strText = this.strName;
        return praise;
    }
}
