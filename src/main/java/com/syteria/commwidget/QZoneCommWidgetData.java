/*
 * Holds one user's widget display settings, keyed by uin, filled field by field from a
 * CommWidgetInfo response by createFromResponse. writeTo stores the uin in its own column and the
 * whole object, serialized through ParcelableWrapper into Parcel bytes, as a BLOB in a second
 * column. isEqualsTo compares every field, handing the nested arrow, margin, description and
 * number structures to QZoneCommWidgetUtils.
 */
package com.syteria.commwidget;

import MOBILE_QZMALL_PROTOCOL.ArrowInfo;
import MOBILE_QZMALL_PROTOCOL.CommWidgetInfo;
import MOBILE_QZMALL_PROTOCOL.DescInfo;
import MOBILE_QZMALL_PROTOCOL.NumberInfo;
import MOBILE_QZMALL_PROTOCOL.WidgetMargin;

import android.content.ContentValues;
import android.os.Parcel;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

import unnamed.CommWidgetDbCreator;

/**
 *  数据类
 */
public class QZoneCommWidgetData extends DbCacheData implements SmartParcelable {
    public static final String TAG = "QZoneCommWidgetData";
    public static final String COMMWIDGET_DATA = "commwidget_data";
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new CommWidgetDbCreator();
    public static final int VERSION = 3;
    public static final String UIN = "uin";
    /**
     * The uin column is declared UNIQUE, so the table holds at most one widget row per user.
     */
    public static final String TYPE_UIN = "INTEGER UNIQUE";
    public static final String TYPE_COMMWIDGET_DATA ="BLOB";

    @NeedParcel
    public long uin;

    @NeedParcel
    public boolean bShow;//挂件是否显示      

    @NeedParcel
    public int type;

    @NeedParcel
    public String strWidgetUrl;//挂件图片的Url

    @NeedParcel
    public ArrowInfo stArrowInfo;//箭头

    @NeedParcel
    public String strJumpUrl;//引导URL

    @NeedParcel
    public long uiLevel;//等级  

    @NeedParcel
    public WidgetMargin stWidgetMargin;//挂件的边距

    @NeedParcel
    public DescInfo stDescInfo;//描述文案

    @NeedParcel
    public NumberInfo stNumberInfo;//数字信息

    @NeedParcel
    public long uiFrameIntervalMs;//动画帧间隔

    @NeedParcel
    public long uiLoopIntervalMs;//动画播放的间隔毫秒数


    public QZoneCommWidgetData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * A null response gives null. The nested objects are assigned by reference, so the result
     * shares its arrow, margin, description and number objects with resp.
     */
    public static QZoneCommWidgetData createFromResponse(long uin, CommWidgetInfo resp) {
        if (resp == null)
            return null;
        QZoneCommWidgetData data = new QZoneCommWidgetData();
        data.uin = uin;
        data.bShow = resp.bShow;
        data.type = resp.type;
        data.strWidgetUrl = resp.strWidgetUrl;
        data.stArrowInfo = resp.stArrowInfo;
        data.strJumpUrl = resp.strJumpUrl;
        data.uiLevel = resp.uiLevel;
        data.stWidgetMargin = resp.stWidgetMargin;
        data.stDescInfo = resp.stDescInfo;
        data.stNumberInfo = resp.stNumberInfo;
        data.uiFrameIntervalMs = resp.uiFrameIntervalMs;
        data.uiLoopIntervalMs = resp.uiLoopIntervalMs;
        return data;
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(UIN, uin);
    	// The Parcel comes from the pool and is written from position 0. marshall produces the
    	// byte array before recycle hands the Parcel back, so the BLOB does not depend on the
    	// recycled Parcel.
    	Parcel p = Parcel.obtain();
    	p.setDataPosition(0);
    	ParcelableWrapper.writeToParcel(p, 0, this);
    	byte[] data = p.marshall();
    	p.recycle();
    	values.put(COMMWIDGET_DATA, data);
    }



    /**
     * o must be a QZoneCommWidgetData, because it is cast without a type check. The string and
     * nested checks need this object's value to be non-null, so two objects that both have a null
     * strWidgetUrl or strJumpUrl compare unequal.
     */
    public boolean isEqualsTo(Object o) {
        if (o != null) {
            QZoneCommWidgetData data = (QZoneCommWidgetData) o;
            return uin == data.uin &&
                bShow == data.bShow &&
                type == data.type &&
                strWidgetUrl != null && strWidgetUrl.equals(data.strWidgetUrl) &&
                QZoneCommWidgetUtils.isArrowEqual(stArrowInfo, data.stArrowInfo) &&
                strJumpUrl != null && strJumpUrl.equals(data.strJumpUrl) &&
                uiLevel == data.uiLevel &&
                QZoneCommWidgetUtils.isMarginEqual(stWidgetMargin, data.stWidgetMargin) &&
                QZoneCommWidgetUtils.isDescEqual(stDescInfo, data.stDescInfo) &&
                QZoneCommWidgetUtils.isNumberEqual(stNumberInfo, data.stNumberInfo) &&
                uiFrameIntervalMs == data.uiFrameIntervalMs &&
                uiLoopIntervalMs == data.uiLoopIntervalMs;
        }
        // A null argument is never equal.
        return false;
    }
}
