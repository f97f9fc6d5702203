package com.syteria.plusunion.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;

import mqq.app.MobileQQ;

/**
 * A third-party app of the space's app union: its id, name and a line about it, the package it
 * installs as, and where to download it.
 */
public class AppInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int appid;
    public String appname;
    public String appIntro;
    public String packageName;
    public String downloadUrl;

    public AppInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
