package com.syteria.publish.ui.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The super fonts a user can pick (text colour, shadow, colour animation, gradient) and which one
 * is the default.
 */
public class QzoneSuperPersonalFontData {
    public ArrayList<SuperFontInfo> fontList = new ArrayList<SuperFontInfo>();
    public int defaultFont;

    public QzoneSuperPersonalFontData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * One super font. lSparkleFlag says which effects apply: 1 text colour, 2 shadow, 4 gradient,
     * 8 colour animation. Colours are strings such as "#FF8800" or "FF8800".
     */
    public static class SuperFontInfo {
        public int id;
        public int fontType;
        public boolean hasAuth;
        public long lSparkleFlag;
        public String strTextColor;
        public int iShadowBlurRadius;
        public int iShadowOffsetX;
        public int iShadowOffsetY;
        public String strShadowColor;
        public ArrayList<String> vecTextColorAnimation;
        public int iTextColorSpanTime;
        public ArrayList<String> vecGradientColor;
        public ArrayList<Double> vecGradientPosition;
        public int iGradientDirection;

        /** An empty or malformed colour reads as 0 (transparent). */
        public static int parseColor(String color) {
            if (TextUtils.isEmpty(color)) {
                return 0;
            }
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }

        public String toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("id", this.id);
                json.put("fontType", this.fontType);
                json.put("hasAuth", this.hasAuth);
                json.put("lSparkleFlag", this.lSparkleFlag);
                json.put("strTextColor", this.strTextColor);
                json.put("iShadowBlurRadius", this.iShadowBlurRadius);
                json.put("iShadowOffsetX", this.iShadowOffsetX);
                json.put("iShadowOffsetY", this.iShadowOffsetY);
                json.put("strShadowColor", this.strShadowColor);
                json.put("vecTextColorAnimation", this.vecTextColorAnimation == null ? null : new JSONArray(this.vecTextColorAnimation));
                json.put("iTextColorSpanTime", this.iTextColorSpanTime);
                json.put("vecGradientColor", this.vecGradientColor == null ? null : new JSONArray(this.vecGradientColor));
                json.put("vecGradientPosition", this.vecGradientPosition == null ? null : new JSONArray(this.vecGradientPosition));
                json.put("iGradientDirection", this.iGradientDirection);
            } catch (JSONException e) {
                return null;
            }
            return json.toString();
        }

        /** Null for empty or malformed json. */
        public static SuperFontInfo fromJson(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(text);
                SuperFontInfo info = new SuperFontInfo();
                info.id = json.optInt("id");
                info.fontType = json.optInt("fontType");
                info.hasAuth = json.optBoolean("hasAuth");
                info.lSparkleFlag = json.optLong("lSparkleFlag");
                info.strTextColor = json.optString("strTextColor", null);
                info.iShadowBlurRadius = json.optInt("iShadowBlurRadius");
                info.iShadowOffsetX = json.optInt("iShadowOffsetX");
                info.iShadowOffsetY = json.optInt("iShadowOffsetY");
                info.strShadowColor = json.optString("strShadowColor", null);
                info.vecTextColorAnimation = stringList(json.optJSONArray("vecTextColorAnimation"));
                info.iTextColorSpanTime = json.optInt("iTextColorSpanTime");
                info.vecGradientColor = stringList(json.optJSONArray("vecGradientColor"));
                JSONArray positions = json.optJSONArray("vecGradientPosition");
                if (positions != null) {
                    info.vecGradientPosition = new ArrayList<Double>(positions.length());
                    for (int i = 0; i < positions.length(); i++) {
                        info.vecGradientPosition.add(positions.optDouble(i));
                    }
                }
                info.iGradientDirection = json.optInt("iGradientDirection");
                return info;
            } catch (JSONException e) {
                return null;
            }
        }

        static ArrayList<String> stringList(JSONArray array) {
            if (array == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
            return list;
        }
    }
}
