package com.syteria.floatobject.business.model;

import NS_MOBILE_CUSTOM.FloatItemView;
import NS_MOBILE_CUSTOM.stFileInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FloatCacheDataCreator;

/**
 * One account's floating item setting: the images (vecView) and how many items float, how fast,
 * how far they swing, their size range in percent and the direction they travel.
 */
public class FloatCacheData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FloatCacheDataCreator();

    public long uin;
    public String strId;
    public float fSpeed;
    public int iMaxAngle;
    public int iCount;
    public float fAngleSpeed;
    public int iRotationX;
    public int iRotationY;
    public int iMaxSize;
    public int iMinSize;
    public int iDirection;
    public String strThumbUrl;
    public ArrayList vecView;
    public HashMap mapExtInfo;

    public FloatCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Reads the setting from json whose keys are the field names; vecView holds objects with a
     * stFileInfo object carrying strFileUrl. Null for empty or malformed json.
     */
    public static FloatCacheData createFromJsonString(long uin, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            FloatCacheData data = new FloatCacheData();
            data.uin = uin;
            data.strId = object.optString("strId", null);
            data.fSpeed = (float) object.optDouble("fSpeed", 0);
            data.iMaxAngle = object.optInt("iMaxAngle");
            data.iCount = object.optInt("iCount");
            data.fAngleSpeed = (float) object.optDouble("fAngleSpeed", 0);
            data.iRotationX = object.optInt("iRotationX");
            data.iRotationY = object.optInt("iRotationY");
            data.iMaxSize = object.optInt("iMaxSize");
            data.iMinSize = object.optInt("iMinSize");
            data.iDirection = object.optInt("iDirection");
            data.strThumbUrl = object.optString("strThumbUrl", null);
            data.vecView = new ArrayList();
            JSONArray views = object.optJSONArray("vecView");
            if (views != null) {
                for (int i = 0; i < views.length(); i++) {
                    JSONObject view = views.getJSONObject(i);
                    FloatItemView item = new FloatItemView();
                    JSONObject file = view.optJSONObject("stFileInfo");
                    if (file != null) {
                        item.stFileInfo = new stFileInfo();
                        item.stFileInfo.strFileUrl = file.optString("strFileUrl");
                    }
                    data.vecView.add(item);
                }
            }
            data.mapExtInfo = new HashMap();
            JSONObject ext = object.optJSONObject("mapExtInfo");
            if (ext != null) {
                Iterator keys = ext.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    data.mapExtInfo.put(key, ext.optString(key));
                }
            }
            return data;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order and types as FloatCacheDataCreator reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uin);
        dest.writeString(this.strId);
        dest.writeFloat(this.fSpeed);
        dest.writeInt(this.iMaxAngle);
        dest.writeInt(this.iCount);
        dest.writeFloat(this.fAngleSpeed);
        dest.writeInt(this.iRotationX);
        dest.writeInt(this.iRotationY);
        dest.writeInt(this.iMaxSize);
        dest.writeInt(this.iMinSize);
        dest.writeInt(this.iDirection);
        dest.writeString(this.strThumbUrl);
        dest.writeList(this.vecView);
        dest.writeMap(this.mapExtInfo);
    }
}
