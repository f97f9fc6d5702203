package com.syteria.cover.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

import unnamed.WidgetServiceSingleton;

/**
 * Holds the cover widget's data per widget type and user, as the widget request delivers it; the
 * home page header reads it in the background and binds it to its widget view.
 */
public class QzoneWidgetService {
    private static final Singleton instance = new WidgetServiceSingleton();

    /** Keyed by type and uin, for example "3_10001". */
    private final ConcurrentHashMap<String, Object> widgetData = new ConcurrentHashMap<String, Object>();

    public QzoneWidgetService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzoneWidgetService getInstance() {
        return (QzoneWidgetService) instance.get(null);
    }

    /**
     * The data of widget type for uin; null while none has been delivered. Safe from any thread.
     */
    public Object getWidgetData(int type, boolean refresh, long uin) {
        return this.widgetData.get(type + "_" + uin);
    }
}
