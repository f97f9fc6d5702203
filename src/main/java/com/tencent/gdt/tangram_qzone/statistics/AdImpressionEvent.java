/*
 * An impression event whose only added state is a repeated flag, false by default. The impression
 * report factory copies it into the request's is_repeated field.
 */
package com.tencent.gdt.tangram_qzone.statistics;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdImpressionEvent extends AdEvent {

    private boolean repeated;

    public AdImpressionEvent() {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        repeated = false;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public void setRepeated(boolean repeated) {
        this.repeated = repeated;
    }

}
