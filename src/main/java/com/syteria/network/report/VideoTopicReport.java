package com.syteria.network.report;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Report values attached to ad download links.
 */
public class VideoTopicReport {

    public VideoTopicReport() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The feeds_attachment value of an ad link, in the form the ad click events use, e.g.
     * {"click_pos":"3","click_scene":"8","pos_attribute":"6"}; null when it cannot be built.
     */
    public static String buildFeedsAttachment(int clickPos, int clickScene, int posAttribute) {
        try {
            JSONObject attachment = new JSONObject();
            attachment.put("click_scene", String.valueOf(clickScene));
            attachment.put("click_pos", String.valueOf(clickPos));
            attachment.put("pos_attribute", String.valueOf(posAttribute));
            return attachment.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
