package com.syteria.eventwidget;

import MOBILE_QZMALL_PROTOCOL.DescInfo;
import MOBILE_QZMALL_PROTOCOL.VideoInfo;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.QZLog;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.video.PictureUrl;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * The event widget of one space: whether it shows, its type (0 picture, 1 frame animation, 2
 * video), the zip of its material, the bubble text, the description and the video. One row per uin,
 * the data kept as a parcel blob.
 */
public class QZoneEventWidgetData extends DbCacheData implements SmartParcelable {
    public static final String UIN = "uin";
    public static final String EVENTWIDGET_DATA = "eventwidget_data";
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new IDBCacheDataWrapper.DbCreator() {
        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{
                    new IDBCacheDataWrapper.Structure(UIN, "INTEGER UNIQUE"),
                    new IDBCacheDataWrapper.Structure(EVENTWIDGET_DATA, "BLOB")};
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public int version() {
            return 1;
        }

        /**
         * Any failure, a null blob included, gives null.
         */
        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            byte[] data = cursor.getBlob(cursor.getColumnIndex(EVENTWIDGET_DATA));
            Parcel p = Parcel.obtain();
            try {
                p.unmarshall(data, 0, data.length);
                p.setDataPosition(0);
                return (QZoneEventWidgetData) ParcelableWrapper.readFromParcel(p);
            } catch (OutOfMemoryError e) {
                QZLog.e("QZoneEventWidgetData", "OutOfMemoryError! EventWidgetData createFromCursor Error");
            } catch (Exception e) {
            } finally {
                p.recycle();
            }
            return null;
        }
    };

    @NeedParcel
    public long uin;

    @NeedParcel
    public boolean bShow;

    @NeedParcel
    public int type;

    @NeedParcel
    public String strMaterialUrl;

    @NeedParcel
    public String strBubbleDesc;

    @NeedParcel
    public DescInfo stDescInfo;

    @NeedParcel
    public VideoInfo stVideoInfo;

    @NeedParcel
    public String strJumpUrl;

    /**
     * 1 when the widget came from a QBoss advertisement; its clicks are then reported with
     * strTraceInfo.
     */
    @NeedParcel
    public int from;

    @NeedParcel
    public String strTraceInfo;

    public QZoneEventWidgetData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put(UIN, uin);
        Parcel p = Parcel.obtain();
        p.setDataPosition(0);
        ParcelableWrapper.writeToParcel(p, 0, this);
        byte[] data = p.marshall();
        p.recycle();
        values.put(EVENTWIDGET_DATA, data);
    }

    /**
     * The video of a type 2 widget, played in a view of the given size; null without a video url.
     */
    public VideoPlayInfo toVideoPlayInfo(int width, int height) {
        if (stVideoInfo == null || stVideoInfo.stVideoUrl == null || TextUtils.isEmpty(stVideoInfo.stVideoUrl.strContentUrl)) {
            return null;
        }
        VideoPlayInfo info = new VideoPlayInfo();
        info.videoId = stVideoInfo.stVideoUrl.strContentUrl;
        info.width = width;
        info.height = height;
        info.isAutoPlay = true;
        info.isCircle = true;
        info.coverUrl = new PictureUrl();
        info.coverUrl.url = stVideoInfo.stVideoUrl.strCoverUrl;
        info.coverUrl.width = width;
        info.coverUrl.height = height;
        if (stVideoInfo.stVideoSpec != null) {
            info.videoTime = stVideoInfo.stVideoSpec.uiDuration;
        }
        info.segmentVideoInfo = new SegmentVideoInfo();
        HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
        streams.put(Integer.valueOf(0), new SegmentVideoInfo$StreamInfo(stVideoInfo.stVideoUrl.strContentUrl, (int) info.videoTime));
        info.segmentVideoInfo.setStreams(streams);
        return info;
    }

    /**
     * Field by field; the protocol structs are compared through QZoneEventWidgetUtils.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QZoneEventWidgetData)) {
            return false;
        }
        QZoneEventWidgetData data = (QZoneEventWidgetData) o;
        return uin == data.uin && bShow == data.bShow && type == data.type && from == data.from
                && TextUtils.equals(strMaterialUrl, data.strMaterialUrl)
                && TextUtils.equals(strBubbleDesc, data.strBubbleDesc)
                && TextUtils.equals(strJumpUrl, data.strJumpUrl)
                && TextUtils.equals(strTraceInfo, data.strTraceInfo)
                && QZoneEventWidgetUtils.isDescInfoEqual(stDescInfo, data.stDescInfo)
                && QZoneEventWidgetUtils.isVideoInfoEqual(stVideoInfo, data.stVideoInfo);
    }
}
