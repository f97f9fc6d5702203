/*
 * Database row model for a local photo upload record. String constants name each column and its
 * SQL type, and a static DBTableSchema instance is exposed as DB_CREATOR. The fields carry
 * @NeedParcel so they can also pass through SmartParcelable. writeTo copies them into
 * ContentValues keyed by those column names, and getTBVersion reports the table version.
 */
package com.syteria.misc.localphoto.LocalPhotoData.databases;

import android.content.ContentValues;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.DbCacheDataBase;
import unnamed.DBTableSchema;
import unnamed.LocalPhotoUploadTable;
import com.tencent.component.annotation.NeedParcel;

public class LocalPhotoUploadInfo extends DbCacheDataBase
  implements SmartParcelable
{
  public static final String EXPOSURE_ID = "exposure_id";
  public static final String EXPOSURE_INDEX = "exposure_index";
  public static final String OPERATION_ID = "operation_id";
  public static final String OPERATION_TYPE = "operation_type";
  public static final String PATH = "local_photo_path";
  public static final String PATH_ID = "local_photo_id";
  public static final String RECOMMEND_ID = "recommend_id";
  public static final String RECOMMEND_INDEX = "recommend_index";
  public static final String RECOMMEND_PIC_INDEX = "recommend_pic_index";
  public static final String RECOMMEND_TITLE = "recommend_title";
  public static final String SOURCE = "source";
  private static final String TAG = "LocalPhotoInfo | LocalPhotoUploadInfo";
  /**
   * Type constants pair with the name constants above; long fields such as exposureId are declared
   * TEXT, so writeTo stores them as decimal strings.
   */
  public static final String TYPE_EXPOSURE_ID = "TEXT";
  public static final String TYPE_EXPOSURE_INDEX = "TEXT";
  public static final String TYPE_OPERATION_ID = "TEXT";
  public static final String TYPE_OPERATION_TYPE = "TEXT";
  public static final String TYPE_PATH = "TEXT";
  public static final String TYPE_PATH_ID = "INTEGER";
  public static final String TYPE_RECOMMEND_ID = "TEXT";
  public static final String TYPE_RECOMMEND_INDEX = "TEXT";
  public static final String TYPE_RECOMMEND_PIC_INDEX = "TEXT";
  public static final String TYPE_RECOMMEND_TITLE = "TEXT";
  public static final String TYPE_SOURCE = "INTEGER";
  public static final String TYPE_UIN = "TEXT";
  public static final String TYPE_UPLOAD_LATITUDE = "TEXT";
  public static final String TYPE_UPLOAD_LONGITUDE = "TEXT";
  public static final String TYPE_VERSION = "TEXT";
  public static final String UIN = "uin";
  public static final String UPLOAD_LATITUDE = "upload_latitude";
  public static final String UPLOAD_LONGITUDE = "upload_longitude";
  private static final int UploadTbVersion = 2;
  public static final String VERSION = "version";
  public static final String tableName = "LocalPhotoUploadInfoTB";
  /**
   * Static schema object, created once when the class loads and shared by every use of the class.
   */
  public static final DBTableSchema DB_CREATOR = new LocalPhotoUploadTable();

  @NeedParcel
  public long exposureId;

  @NeedParcel
  public long exposureIndex;

  @NeedParcel
  public long operationId;

  @NeedParcel
  public long operationType;

  @NeedParcel
  public String path;

  /**
   * Written to the local_photo_id column, whose declared type is INTEGER.
   */
  @NeedParcel
  public int path_id;

  @NeedParcel
  public long recommendId;

  @NeedParcel
  public long recommendIndex;

  @NeedParcel
  public long recommendPciIndex;

  @NeedParcel
  public String recommendTitle;

  @NeedParcel
  public int source;

  @NeedParcel
  public long uin;

  @NeedParcel
  public String uploadLatitude;

  @NeedParcel
  public String uploadLongitude;

  @NeedParcel
  public String version;

  /**
   * Returns the literal 2 instead of reading UploadTbVersion, so both must be changed together
   * when the schema changes.
   */
  public static int getTBVersion()
  {
    return 2;
  }

  /**
   * Keys are the column-name literals that match the constants above. Longs are put as strings,
   * while source and path_id are put as Integer to match their INTEGER columns.
   */
  @Override
  public void writeTo(ContentValues paramContentValues)
  {
    // uin is stored as text: 12345 becomes "12345", and 0 is stored as "0" instead of being left
    // out.
    paramContentValues.put("uin", String.valueOf(this.uin));
    paramContentValues.put("source", Integer.valueOf(this.source));
    // String fields such as version, path and the coordinates are put as they are, so a null field
    // stores null in that column.
    paramContentValues.put("version", this.version);
    paramContentValues.put("local_photo_path", this.path);
    paramContentValues.put("local_photo_id", Integer.valueOf(this.path_id));
    paramContentValues.put("upload_latitude", this.uploadLatitude);
    paramContentValues.put("upload_longitude", this.uploadLongitude);
    paramContentValues.put("operation_id", String.valueOf(this.operationId));
    paramContentValues.put("operation_type", String.valueOf(this.operationType));
    paramContentValues.put("recommend_title", this.recommendTitle);
    paramContentValues.put("recommend_id", String.valueOf(this.recommendId));
    paramContentValues.put("recommend_index", String.valueOf(this.recommendIndex));
    // recommendPciIndex fills the recommend_pic_index column.
    paramContentValues.put("recommend_pic_index", String.valueOf(this.recommendPciIndex));
    paramContentValues.put("exposure_id", String.valueOf(this.exposureId));
    paramContentValues.put("exposure_index", String.valueOf(this.exposureIndex));
  }
}
