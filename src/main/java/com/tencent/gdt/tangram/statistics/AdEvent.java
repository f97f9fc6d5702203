/*
 * Abstract base for events that carry an AdArea. The area is protected, so subclasses may set it
 * directly as well as through setArea, and it stays null until assigned.
 */
package com.tencent.gdt.tangram.statistics;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.ad.AdArea;

import mqq.app.MobileQQ;

/**
 * A base event
 */
public abstract class AdEvent {
    protected AdArea area;

    
    public AdEvent()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
    
    
    public AdArea getArea() {
        return area;
    }

    public void setArea(AdArea area) {
        this.area = area;
    }
}
