package com.syteria.proxy.albumcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The faces found on one picture: how many, and for each the icon cut from the picture and the
 * detected face, at the same index in both lists.
 */
public class FaceTableInfo {
    public int count;
    public ArrayList bitmaps = new ArrayList();
    public ArrayList faces = new ArrayList();

    public FaceTableInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
