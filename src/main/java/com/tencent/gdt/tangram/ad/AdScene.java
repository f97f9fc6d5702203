/*
 * Holds a scene id set once in the constructor and never changed; AdArea and AdListScene build on
 * it.
 */
package com.tencent.gdt.tangram.ad;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdScene {

    private int sceneId;
    
    public AdScene(int sceneId)
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.sceneId = sceneId;
    }

    public int getSceneId() {
        return sceneId;
    }

}
