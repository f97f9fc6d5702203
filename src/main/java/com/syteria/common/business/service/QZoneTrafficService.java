/*
 * Keeps two process-wide string arrays behind static getters and setters, and schedules a
 * QZoneTrafficDelayedTask on a named background handler thread. Each setter stores the reference
 * it is given and returns it, so one expression can assign a value and use it.
 */
package com.syteria.common.business.service;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.QZoneTrafficDelayedTask;

public class QZoneTrafficService {
    private static String[] sNames;
    private static String[] sTitles;

    public QZoneTrafficService() {
        // Dalvik class-verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static String[] getNames() {
        return sNames;
    }

    public static String[] setNames(String[] paramArrayOfString) {
        sNames = paramArrayOfString;
        return paramArrayOfString;
    }

    public static String[] getTitles() {
        return sTitles;
    }

    public static String[] setTitles(String[] paramArrayOfString) {
        sTitles = paramArrayOfString;
        return paramArrayOfString;
    }

    public static void postDelayedTask(boolean paramBoolean, long paramLong) {
        // The delay is always a fixed 3000 ms; the long argument only goes to the task's
        // constructor.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new QZoneTrafficDelayedTask(paramBoolean, paramLong), 3000L);
    }

}
