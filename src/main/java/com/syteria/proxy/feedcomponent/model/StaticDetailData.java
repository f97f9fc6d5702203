/*
 * Empty model whose constructor only references MobileQQ when NotDoVerifyClasses.DO_VERIFY_CLASSES
 * is true.
 */
package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class StaticDetailData {
    public StaticDetailData(){
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
