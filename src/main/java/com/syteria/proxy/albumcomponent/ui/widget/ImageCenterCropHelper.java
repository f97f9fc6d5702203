/*
 * Defines a class with no members and only a private constructor, so outside code cannot
 * instantiate it.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ImageCenterCropHelper {
    private ImageCenterCropHelper() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
}
