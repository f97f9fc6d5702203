/*
 * Extends AdScene with a list position fixed at construction; the scene id goes to the superclass
 * constructor before the flag-guarded class reference runs.
 */
package com.tencent.gdt.tangram.ad;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdListScene extends AdScene {
    private int listPosition;

    public AdListScene(int sceneId, int listPosition) {
        super(sceneId);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.listPosition = listPosition;
    }


    public int getListPosition() {
        return listPosition;
    }


}
