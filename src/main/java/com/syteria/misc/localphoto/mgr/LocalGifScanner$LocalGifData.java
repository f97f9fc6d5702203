/*
 * Represents one scanned local GIF or MP4 video, both as a Parcelable and as a record-store row.
 * The Parcel constructor and writeToParcel handle the same fields in the same order. writeTo
 * stores the file path in its own column and the whole marshalled Parcel as a blob, so the row and
 * the Parcel form share one layout. compareTo orders entries newest first by modified time, which
 * suits lists built from MediaStore date_modified.
 */
package com.syteria.misc.localphoto.mgr;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import common.config.service.QzoneConfig;

import java.util.ArrayList;

import unnamed.GifDataCreator;
import unnamed.GifDataTable;

public class LocalGifScanner$LocalGifData extends DbCacheData
        implements Parcelable, Comparable {
    /**
     * These are the column names and SQL types for the row written by writeTo. writeTo and
     * LocalGifScanner.updateDb spell the same names as literals, so a rename must change all of
     * them.
     */
    private static final String FILE_PATH_COLUMN_TYPE = "TEXT UNIQUE";
    private static final String DATA_COLUMN = "namethisobject";
    private static final String DATA_COLUMN_TYPE = "BLOB";
    private static final String FILE_PATH_COLUMN = "namefilepath";
    public static final int TYPE_GIF = 0;
    public static final int TYPE_VIDEO = 1;
    public static final String TABLE_NAME = "LocalGifDataTable";
    public long mAntishakeTime;
    /**
     * Holds one of TYPE_GIF, TYPE_VIDEO or TYPE_SYNTHESIZING_GIF. LocalGifScanner creates only the
     * first two.
     */
    public int mType;
    public String mFilePath;
    /**
     * Holds frame photo paths. isPhotoGif reports true only once this list has more than one
     * entry.
     */
    public final ArrayList mPhotoList;
    public long mFrameTime;
    /**
     * Filled from MediaStore date_modified, which counts seconds since the epoch. compareTo sorts
     * on it.
     */
    public long mModifiedTime;
    /**
     * Video metadata, which stays zero for GIF entries. These fields are final, so only a
     * constructor can set them.
     */
    public final int mVideoWidth;
    public final int mVideoHeight;
    public final long mVideoDuration;
    public final long mVideoSize;
    public final int mSynthesizingPhotos;
    public boolean mProcessing;
    /**
     * Starts at 0, the value of STATUS_DIDNOT_CHECK.
     */
    public int checkedSimilarityOK;
    public boolean hasAntishake;
    public ArrayList mAntishakePhotoList;
    public static final int STATUS_DIDNOT_CHECK = 0;
    public static final int STATUS_CANNOT_ANTISHAKE = 1;
    public static final int STATUS_CAN_ANTISHAKE = 2;
    public static final int TYPE_SYNTHESIZING_GIF = 2;
    public static final Parcelable.Creator CREATOR = new GifDataCreator();
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new GifDataTable();

    // 转发到私有的 Parcel 构造器
    public LocalGifScanner$LocalGifData(Parcel paramParcel, LocalGifScanner$1 paramUnused)
    {
        // The second argument is ignored, so callers may pass null.
        this(paramParcel);
    }

    @Override
    public int compareTo(Object paramObject)
    {
        // Casts and calls the typed overload below. An argument of any other type throws
        // ClassCastException.
        return compareTo((LocalGifScanner$LocalGifData)paramObject);
    }

    /**
     * Constructor for GIF entries. The frame time keeps its default of 200 and all video fields
     * are zero.
     */
    public LocalGifScanner$LocalGifData(int paramInt, String paramString, long paramLong)
    {
        this.mPhotoList = new ArrayList();
        this.mFrameTime = 200L;
        this.mProcessing = false;
        this.checkedSimilarityOK = 0;
        this.mAntishakePhotoList = new ArrayList();

        this.mType = paramInt;
        this.mFilePath = paramString;
        this.mModifiedTime = paramLong;
        this.mVideoWidth = 0;
        this.mVideoHeight = 0;
        this.mVideoDuration = 0L;
        this.mVideoSize = 0L;
        this.mSynthesizingPhotos = 0;
        this.checkedSimilarityOK = 0;
        this.hasAntishake = false;
    }

    /**
     * Constructor for video entries. Unlike the GIF constructor, it replaces the frame time with
     * the MiniVideo / VideoToGifTimePerFrame config value, passing 200 as the lookup default.
     */
    public LocalGifScanner$LocalGifData(int paramInt1, String paramString, long paramLong1, int paramInt2, int paramInt3, long paramLong2, long paramLong3)
    {
        this.mPhotoList = new ArrayList();
        this.mFrameTime = 200L;
        this.mProcessing = false;
        this.checkedSimilarityOK = 0;
        this.mAntishakePhotoList = new ArrayList();

        this.mType = paramInt1;
        this.mFilePath = paramString;
        this.mFrameTime = QzoneConfig.getInstance().getConfig("MiniVideo", "VideoToGifTimePerFrame", 200);
        this.mModifiedTime = paramLong1;
        this.mVideoWidth = paramInt2;
        this.mVideoHeight = paramInt3;
        this.mVideoDuration = paramLong2;
        this.mVideoSize = paramLong3;
        this.mSynthesizingPhotos = 0;
        this.checkedSimilarityOK = 0;
        this.hasAntishake = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later field is misread.
     */
    private LocalGifScanner$LocalGifData(Parcel paramParcel)
    {
        this.mPhotoList = new ArrayList();
        this.mFrameTime = 200L;
        this.mProcessing = false;
        this.checkedSimilarityOK = 0;
        this.mAntishakePhotoList = new ArrayList();
        this.mType = paramParcel.readInt();
        this.mFilePath = paramParcel.readString();
        paramParcel.readStringList(this.mPhotoList);
        this.mFrameTime = paramParcel.readLong();
        this.mModifiedTime = paramParcel.readLong();
        this.mVideoWidth = paramParcel.readInt();
        this.mVideoHeight = paramParcel.readInt();
        this.mVideoDuration = paramParcel.readLong();
        this.mVideoSize = paramParcel.readLong();
        this.mSynthesizingPhotos = paramParcel.readInt();

        // Booleans travel as ints: 1 means true and any other value means false.
        this.mProcessing = (paramParcel.readInt() == 1);
        this.checkedSimilarityOK = paramParcel.readInt();
        this.hasAntishake = (paramParcel.readInt() == 1);

        paramParcel.readStringList(this.mAntishakePhotoList);
    }

    public boolean isPhotoGif()
    {
        return this.mPhotoList.size() > 1;
    }

    /**
     * Sorts newest first: a larger mModifiedTime gives -1, an equal one gives 0 and a smaller one
     * gives 1. A null argument gives 1, so null sorts after every entry. Example: 500 compared
     * with 300 gives -1, so the 500 entry comes first.
     */
    public int compareTo(LocalGifScanner$LocalGifData paramLocalGifData) {
        int i = 1;
        if (paramLocalGifData != null) {
            if (this.mModifiedTime > paramLocalGifData.mModifiedTime)
                i = -1;
            else if (this.mModifiedTime >= paramLocalGifData.mModifiedTime)
                i = 0;
        }

        return i;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
        paramParcel.writeInt(this.mType);
        paramParcel.writeString(this.mFilePath);
        paramParcel.writeStringList(this.mPhotoList);
        paramParcel.writeLong(this.mFrameTime);
        paramParcel.writeLong(this.mModifiedTime);
        paramParcel.writeInt(this.mVideoWidth);
        paramParcel.writeInt(this.mVideoHeight);
        paramParcel.writeLong(this.mVideoDuration);
        paramParcel.writeLong(this.mVideoSize);
        paramParcel.writeInt(this.mSynthesizingPhotos);

        paramParcel.writeInt(this.mProcessing ? 1 : 0);
        paramParcel.writeInt(this.checkedSimilarityOK);
        paramParcel.writeInt(this.hasAntishake ? 1 : 0);
        paramParcel.writeStringList(this.mAntishakePhotoList);
    }

    @Override
    public void writeTo(ContentValues paramContentValues)
    {
        // The path goes into its own column so rows can be located by path, as updateDb does with
        // namefilepath=?.
        paramContentValues.put("namefilepath", this.mFilePath);
        Parcel localParcel = Parcel.obtain();
        writeToParcel(localParcel, 0);
        // marshall returns the bytes before the pooled Parcel is recycled. Nothing may use
        // localParcel after recycle.
        byte[] arrayOfByte = localParcel.marshall();
        localParcel.recycle();
        paramContentValues.put("namethisobject", arrayOfByte);
    }
}
