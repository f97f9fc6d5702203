/*
 * Describes one upload record row: the file path as key, the upload time, and a location supplied
 * in millionths of a degree. It also holds a location read from the file's EXIF data, a GPS switch
 * value and a source type. The init overloads fill these fields, and writeTo copies them into
 * ContentValues by column name. save hands the record to a lazily opened UploadRecordManager on a
 * background handler thread. DB_CREATOR supplies the table schema.
 */
package unnamed;

import android.content.ContentValues;
import android.media.ExifInterface;

import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class LocalPhotoUploadRecord extends DbCacheDataBase{

    private static final String TABLE_NAME = "LocalPhotoUploadRecord";
    public static final String GroupTableName = "LocalPhotoUploadRecordTB";
    public static final int TABLE_VERSION = 11;
    public static final int OLD_TABLE_VERSION_10 = 10;
    
    /**
     * Source values stored in mType: the plain init uses FROM_OTHER, and the two location-aware
     * overloads use FROM_PUBLISH_MOOD_AND_PHOTO.
     */
    public static final int FROM_OTHER = 0;
    public static final int FROM_PUBLISH_MOOD_AND_PHOTO = 1;

    public static String COLUMN_UNIKEY = "UNIKEY";
    public static String COLUMN_UPLOADDATE = "UPLOADDATE";
    public static String COLUMN_LONGITUDEDB = "longitudeDb";
    public static String COLUMN_LATITUDEDB = "latitudeDb";
    public static String COLUMN_LONGITUDEEXIF = "longitudeExif";
    public static String COLUMN_LATITUDEEXIF = "latitudeExif";
    public static String COLUMN_GPSSWITCH = "gpsSwitch";
    public static String COLUMN_MTYPE = "mType";

    /**
     * SQL type names for the columns above, in the same order.
     */
    public static String UNIKEY_TYPE = "TEXT";
    public static String UPLOADDATE_TYPE = "LONG";
    public static String LONGITUDEDB_TYPE = "DOUBLE";
    public static String LATITUDEDB_TYPE = "DOUBLE";
    public static String LONGITUDEEXIF_TYPE = "DOUBLE";
    public static String LATITUDEEXIF_TYPE = "DOUBLE";
    public static String GPSSWITCH_TYPE = "INTEGER";
    public static String MTYPE_TYPE = "INTEGER";
    
    public String mFilePath; 
    public long mUploadDate; 

    public double mLongitudeDb;
    public double mLatitudeDb;
    public double mLongitudeExif;
    public double mLatitudeExif;

    public int mType = FROM_OTHER;
    public int mGpsSwitch;
    
    private static UploadRecordManager dataCacheMgr;
    
    public LocalPhotoUploadRecord()
    {
    }

    /**
     * Records only the path and time; all coordinates and the GPS switch stay 0.
     */
    public void init(String filepath, long uploadDate)
    {
        mFilePath = filepath;
        mUploadDate = uploadDate;
        mType = FROM_OTHER;
    }
    
    public void init(String filepath, long uploadDate, double db_latitude, double db_longtitude)
    {
        mFilePath = filepath;
        mUploadDate = uploadDate;
        // The inputs are in millionths of a degree, so 39904200 becomes 39.9042.
        mLatitudeDb = db_latitude / 1000000;
        mLongitudeDb = db_longtitude / 1000000;
        ExifInterface exifInterface = ImagePathUtil.getExifInterface(filepath);
        if(exifInterface != null){
            float[] latlon = new float[2];
            // getLatLong fills latitude then longitude and returns false when the file has no GPS
            // tags, which leaves the EXIF fields at 0.
            boolean res = exifInterface.getLatLong(latlon);
            if(res){
                mLatitudeExif = latlon[0];
                mLongitudeExif = latlon[1];
            }  
        }
        mGpsSwitch = LocalPhotoConfig.getInstance().mGpsSwitchValue;
        mType = FROM_PUBLISH_MOOD_AND_PHOTO;
    }
    
    public void init(String filepath, long uploadDate, LocalMediaInfo album)
    {
        mFilePath = filepath;
        mUploadDate = uploadDate;
        // With a null album the database coordinates stay 0; the .0 keeps the division in floating
        // point.
        if(album != null){
            mLongitudeDb = album.longitude / 1000000.0;
            mLatitudeDb = album.latitude / 1000000.0;
        }
        ExifInterface exifInterface = ImagePathUtil.getExifInterface(filepath);
        if(exifInterface != null){
            float[] latlon = new float[2];
            boolean res = exifInterface.getLatLong(latlon);
            if(res){
                mLatitudeExif = latlon[0];
                mLongitudeExif = latlon[1];
            }  
        }
        mGpsSwitch = LocalPhotoConfig.getInstance().mGpsSwitchValue;
        mType = FROM_PUBLISH_MOOD_AND_PHOTO;
    }

    public void save()
    {
        // The write runs later on a background thread and saves this same object, so changes made
        // before it runs are included.
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new Runnable()
        {
            @Override
            public void run()
            {
             LocalPhotoUploadRecord.getDataCacheMgr().saveRecord(LocalPhotoUploadRecord.this);
            }
        });
    }

    @Override
    public void writeTo(ContentValues values)
    {
        // The file path is stored under the key column.
        values.put(COLUMN_UNIKEY, mFilePath);
        values.put(COLUMN_UPLOADDATE, Long.valueOf(mUploadDate));
        values.put(COLUMN_LONGITUDEDB, Double.valueOf(mLongitudeDb));
        values.put(COLUMN_LATITUDEDB, Double.valueOf(mLatitudeDb));
        values.put(COLUMN_LONGITUDEEXIF, Double.valueOf(mLongitudeExif));
        values.put(COLUMN_LATITUDEEXIF, Double.valueOf(mLatitudeExif));
        values.put(COLUMN_GPSSWITCH, Integer.valueOf(mGpsSwitch));
        values.put(COLUMN_MTYPE, Integer.valueOf(mType));
    }

    public static UploadRecordManager getDataCacheMgr()
    {
        // Created and opened on first use, then reused for every later call.
        if(dataCacheMgr == null)
        {
           dataCacheMgr = new UploadRecordManager();
           dataCacheMgr.open();
        }
        return dataCacheMgr;
    }
    public static DBTableSchema DB_CREATOR = new UploadRecordTable();
}
