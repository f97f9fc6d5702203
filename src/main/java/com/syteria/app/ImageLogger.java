package com.syteria.app;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.ILog;

import mqq.app.MobileQQ;

/**
 * The logger handed to the image environment together with ImageEnvImpl.
 */
public class ImageLogger implements ILog {
    public ImageLogger() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
