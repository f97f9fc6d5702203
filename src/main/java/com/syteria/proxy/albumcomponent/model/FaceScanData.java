package com.syteria.proxy.albumcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The answer to a cloud face recognition: the user's face categories (cluster_search_result) that
 * match the face, best first.
 */
public class FaceScanData {
    public ArrayList results;

    public FaceScanData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
