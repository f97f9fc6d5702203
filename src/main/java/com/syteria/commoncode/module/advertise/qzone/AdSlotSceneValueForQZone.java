/*
 * Declares only a constructor, which reads MobileQQ's class name when
 * NotDoVerifyClasses.DO_VERIFY_CLASSES is true.
 */
package com.syteria.commoncode.module.advertise.qzone;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdSlotSceneValueForQZone
{
    public AdSlotSceneValueForQZone()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }
}
