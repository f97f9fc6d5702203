/*
 * Ties a fixed AdScene to a mutable index within it, set after construction.
 */
package com.tencent.gdt.tangram.ad;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdArea {

    private AdScene scene;
    
    /**
     * Stays 0 until setAreaIndex is called, since the constructor leaves it unset.
     */
    private int areaIndex;
    
    public AdArea(AdScene scene)
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.scene = scene; 
    }

    public AdScene getScene() {
        return scene;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }
}
