package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class PolymorphicPraiseData implements SmartParcelable {

    public int itemId;
    public int polyPraiseType;
    public PolymorphicPraiseEmotionData polyPraiseEmotionData;
    public ArrayList<PolymorphicPraiseEmotionData> emotionDatas;

    public PolymorphicPraiseData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
