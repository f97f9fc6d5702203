/*
 * Records one ad click: a click type fixed at construction, a settable attribute that starts at 0,
 * a reportable flag that starts true, and optional antispam text. getFeedsClickAttachInfo builds a
 * JSON string from the inherited area's scene id, the area index and a position attribute that
 * computePosAttribute derives from the click type and attribute. The click report factory copies
 * that string into its request.
 */
package com.tencent.gdt.tangram_qzone.statistics;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public class AdClickEvent extends AdEvent {
    private boolean reportable;
    private int clickType;
    private int attribute;
    private String antispamInfo;

    public AdClickEvent(int clickType) {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.clickType = clickType;
        attribute = 0;
        reportable = true;
    }

    public int getClickType() {
        return clickType;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String getAntispamInfo() {
        return antispamInfo;
    }

    public void setAntispamInfo(String antispamInfo) {
        this.antispamInfo = antispamInfo;
    }

    /**
     * A null area, or an area with a null scene, makes this throw NullPointerException. All three
     * values are stored as strings, so type 4 with attribute 1 in area index 2 gives click_pos "2"
     * and pos_attribute "3". It returns null if JSON building fails.
     */
    public String getFeedsClickAttachInfo() {
        String realInfo = null;
        int scene = getArea().getScene().getSceneId();
        int position = getArea().getAreaIndex();
        int attribute = computePosAttribute();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_scene", String.valueOf(scene));
            jsonObject.put("click_pos", String.valueOf(position));
            jsonObject.put("pos_attribute", String.valueOf(attribute));
            realInfo = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return realInfo;
    }

    private int computePosAttribute() {
        int attribute = 0;
        // only click type 4 reports a position attribute, mapped from the click attribute
        if (getClickType() == 4) {
            Map<Integer, Integer> relation = new HashMap<Integer, Integer>();
            relation.put(2, 1);
            relation.put(1, 3);
            relation.put(3, 4);
            relation.put(4, 5);
            relation.put(9, 6);
            // Unmapped attributes stay 0. For example, type 4 with attribute 9 gives 6, type 4
            // with attribute 5 gives 0, and any other type gives 0.
            if (relation.containsKey(getAttribute())) {
                attribute = relation.get(getAttribute());
            }
        }
        return attribute;
    }

    public boolean isReportable() {
        return this.reportable;
    }

    public void setReportable(boolean reportable) {
        this.reportable = reportable;
    }
}
