/*
 * Empty final class whose constructor only evaluates MobileQQ.class.getName() when
 * NotDoVerifyClasses.ENABLED is set.
 */
package com.syteria.TVK_SDK.mediaplayer.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class ErrorCodeUtil$code
{

    public ErrorCodeUtil$code()
    {
        if(NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }
}
