package com.syteria.proxy.personalitycomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The recent visitors shown by the cover's visitor widget and the visit-notify banner.
 */
public class WidgetVisitorsData {
    /** The WidgetVistor entries, newest first. */
    public ArrayList visitors = new ArrayList();

    public WidgetVisitorsData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * One visitor: who came and when (seconds).
     */
    public static class WidgetVistor {
        public long uin;
        public int visit_time;
    }
}
