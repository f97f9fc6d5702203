package com.syteria.commoncode.module.gdt;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.gdt.tangram.ad.AdArea;
import com.tencent.gdt.tangram_qzone.statistics.AdClickEvent;
import com.tencent.gdt.tangram_qzone.statistics.AdReportClickEventSessionFactory;
import com.tencent.gdt.tangram_qzone_embedded.msf.AdMSFSessionManager;

import mqq.app.MobileQQ;

/**
 * Builds the click events of GDT feed ads (area, cookie, business params, click attribute and the
 * touch data as antispam info) and sends them to the ad server through the qzone session manager.
 */
public class GdtClickReporterForQZone {
    private static AdMSFSessionManager sessionManager;

    public GdtClickReporterForQZone() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The click type is the ad type. The attribute says what the click does: 1 opens the installed
     * app's deep link, 2 launches the installed app, 6 any other click.
     */
    public static AdClickEvent createClickEvent(BusinessFeedData data, AdArea area, String antispamInfo) {
        AdClickEvent event = new AdClickEvent(GdtFeedUtilForQZone.getAdType(data));
        event.setArea(area);
        event.setCookie(GdtFeedUtilForQZone.getCookie(data));
        event.setBusiParam(GdtFeedUtilForQZone.getBusiParams(data));
        if (GdtFeedUtilForQZone.isAdAppInstalled(data)) {
            event.setAttribute(data.isDeepLink() ? 1 : 2);
        } else {
            event.setAttribute(6);
        }
        event.setAntispamInfo(antispamInfo);
        return event;
    }

    /**
     * The event of a click on area areaIndex of the feed at position in the list of scene, with the
     * touch data of the clicked view.
     */
    public static AdClickEvent buildClickEvent(BusinessFeedData data, int position, int areaIndex, int scene, View view, Object extra) {
        AdArea area = GdtFeedUtilForQZone.createAdArea(position, scene);
        area.setAreaIndex(areaIndex);
        return createClickEvent(data, area, GdtFeedUtilForQZone.getClickPositionInfo(view));
    }

    public static synchronized void reportClick(AdClickEvent event) {
        if (sessionManager == null) {
            sessionManager = new AdMSFSessionManager();
        }
        sessionManager.attach(new AdReportClickEventSessionFactory(event).createSession(), null);
    }
}
