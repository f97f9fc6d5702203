/*
 * Gathers statistics about the device's photos and the account's upload records and photo counts
 * per configured size bucket, from MediaStore queries. reportUploadRate is the entry point. It
 * first runs the size analysis, which only does work when the size-bucket config differs from the
 * last one stored. Then, if the config switch is on and no report time falls within the current
 * day, it counts upload records and local photos over several time windows, builds a key/value map
 * and stores the report time. Every count comes from queryPhotoCount, which builds a selection
 * string and counts the rows a ContentResolver query returns. The instance is a lazily created
 * singleton, and lastReportTime is cached statically and persisted per account.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportUtils;
import cooperation.qzone.util.QZLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class PhotoUploadRateReporter
{
  /**
   * Keys of the metric map built in reportUploadRate.
   */
  private static final String KEY_FIRST_UPLOAD_TIME = "firstuploadtime";
  private static final String KEY_LOCAL_PHOTO_NUM = "localphotonum";
  private static final String KEY_RECENT_LOCAL_PHOTO_NUM = "rencentlocalphotonum";
  private static final String KEY_RECENT_PHOTO_NUM = "recentphotonum";
  private static final String KEY_RECENT_UPLOAD_NUM = "recentuploadnum";
  private static final String KEY_UIN = "uin";
  private static final String KEY_UPLOAD_DAYS = "uploaddays";
  private static final String KEY_UPLOAD_PHOTO_NUM = "uploadphotonum";
  public static final String LAST_REPORT_TIME_KEY = "updaterate_lastreporttime";
  /**
   * countPhotosSince passes this as the lower size bound in KB, so only photos larger than 400 KB
   * are counted.
   */
  public static final int MAX_PHOTO_NUM = 400;
  /**
   * Upper size bound in KB for countPhotosSince; the comparison is strict, so a photo of exactly
   * 20480 KB is excluded.
   */
  public static final int MAX_PHOTO_SIZE_KB = 20480;
  /**
   * Default window in days for recentphotonum and recentuploadnum when config supplies none.
   */
  public static final int STATISTICAL_DAYS_DEFAULT = 365;
  public static final String STATISTICAL_DAYS_KEY = "localphoto_statistical_days";
  public static final String TAG = "UploadRateReporter";
  private static PhotoUploadRateReporter instance = null;
  /**
   * In-memory cache; 0 means not loaded yet, which makes shouldReportToday read the persisted
   * value for the current account.
   */
  private static long lastReportTime = 0L;
  private String sizeAnalyseKey = "qzone_photo_size_analyse";
  private String uploadRateKey = "qzone_photo_upload_rate";

  /**
   * Creates the instance under the class lock and checks again inside the lock, so concurrent
   * first calls construct only one.
   */
  public static PhotoUploadRateReporter getInstance()
  {
    if (instance == null)
      synchronized (PhotoUploadRateReporter.class)
      {
        if (instance == null)
          instance = new PhotoUploadRateReporter();
      }
    return instance;
  }

  private long timeBeforeDays(int days)
  {
    Calendar calendar = Calendar.getInstance();
    // Field 5 is Calendar.DATE, so this steps back whole calendar days from now at the same clock
    // time.
    calendar.add(5, days * -1);
    return calendar.getTimeInMillis();
  }

  private int daysSince(long time)
  {
    // Counts whole elapsed days, truncated at 86400000 ms per day: a time 36 hours ago gives 1.
    return (int)((System.currentTimeMillis() - time) / 86400000L);
  }

  private int countItems(ArrayList list)
  {
    int count = 0;
    if (list != null)
      count = list.size();
    return count;
  }

  /**
   * Returns the smallest mUploadDate among non-null records, or -1 when there are none; for
   * example, dates 300, 100, 200 give 100.
   */
  private long getEarliestUploadDate(ArrayList records)
  {
    long earliest = -1L;
    if (records != null)
    {
      Iterator iterator = records.iterator();
      while (iterator.hasNext())
      {
        LocalPhotoUploadRecord record = (LocalPhotoUploadRecord)iterator.next();
        if (record != null)
        {
          long uploadDate = record.mUploadDate;
          // The first non-null record seeds earliest; after that, only strictly smaller dates
          // replace it.
          if ((earliest != -1L) && (uploadDate >= earliest))
            continue;
          earliest = uploadDate;
        }
      }
    }
    return earliest;
  }

  public int countPhotosSince(long timeMillis)
  {
    // Divides by 1000 because, with scanTakenTime false, the selection compares date_modified,
    // which MediaStore keeps in seconds. Only photos between 400 KB and 20480 KB, both exclusive,
    // are counted.
    int photoNum = queryPhotoCount(timeMillis / 1000L, System.currentTimeMillis() / 1000L, true, false, 400, 20480);
    if (QZLog.isColorLevel())
      QZLog.i("UploadRateReporter", "photoNum:" + photoNum);
    return photoNum;
  }

  private boolean shouldReportToday()
  {
    boolean shouldReport = false;
    // A switch value of 0 turns reporting off; the default 1 leaves it on.
    if (QzoneConfig.getInstance().getConfig("ClientReport", "PhotoUpLoadRateSwitch", 1) == 0)
    {
      if (QZLog.isColorLevel())
        QZLog.i("UploadRateReporter", "report config close");
    }
    else
    {
      if (lastReportTime == 0L)
        lastReportTime = PreferenceHelper.getLong("updaterate_lastreporttime", 0L, LoginData.getInstance().getUin());
      long todayStart = LpReportUtils.getBeijingTimeInMillis(0, 0, 0);
      long todayEnd = LpReportUtils.getBeijingTimeInMillis(24, 0, 0);
      // A report is due when the last report time lies outside [todayStart, todayEnd), where those
      // bounds come from getBeijingTimeInMillis at hours 0 and 24.
      if ((lastReportTime < todayStart) || (lastReportTime >= todayEnd))
        shouldReport = true;
      else if (QZLog.isColorLevel())
        QZLog.i("UploadRateReporter", "today has reported");
    }
    return shouldReport;
  }

  private void reportPhotoSizeAnalyse()
  {
    try
    {
      // Comma-separated size bounds in KB, and each adjacent pair forms one bucket: the default
      // seven values give six buckets, 0-100 through 10000-200000.
      String config = QzoneConfig.getInstance().getConfig("ClientReport", "PhotoAnalyse", "0,100,200,400,1000,10000,200000");
      String lastConfig = PreferenceHelper.getString("photo_size_analyse", "");
      // Runs only when the config is non-empty and differs from the value stored after the last
      // successful run, so each distinct config is analysed once.
      if ((!TextUtils.isEmpty(config)) && ((TextUtils.isEmpty(lastConfig)) || (!config.equals(lastConfig))))
      {
        String[] parts = config.split(",");
        int[] bounds = new int[parts.length];
        for (int i = 0; i < parts.length; ++i)
          bounds[i] = Integer.parseInt(parts[i]);
        HashMap reportMap = new HashMap();
        for (int i = 0; i < bounds.length - 1; ++i)
        {
          int photoNum = countPhotosInSizeRange(bounds[i], bounds[(i + 1)]);
          if (QZLog.isColorLevel())
            QZLog.i("UploadRateReporter", 2, new Object[] { "photonum:", Integer.valueOf(photoNum) });
          // Keys look like size_100_200.
          String key = "size_" + bounds[i] + "_" + bounds[(i + 1)];
          reportMap.put(key, String.valueOf(photoNum));
        }
        new Properties().putAll(reportMap);
        // Stored only after every bucket has been counted.
        PreferenceHelper.putString("photo_size_analyse", config);
      }
    }
    catch (Exception e)
    {
      QZLog.e("UploadRateReporter", 1, e, new Object[0]);
    }
  }

  public void reportUploadRate()
  {
    reportPhotoSizeAnalyse();
    if (shouldReportToday())
    {
      ArrayList records = LocalPhotoUploadRecord.getDataCacheMgr().findByDays(9999, 0);
      int uploadNum = countItems(records);
      // With a start of 0, this counts the size-filtered photos modified at any time up to now.
      int localPhotoNum = countPhotosSince(0L);
      long firstUploadTime = getEarliestUploadDate(records);
      String firstUploadTimeText;
      // -1 means no records were found; the formatted text is used only in the debug log.
      if (firstUploadTime != -1L)
        firstUploadTimeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(firstUploadTime));
      else
        firstUploadTimeText = "";
      int selectedNum;
      // When there are no records (-1) or the earliest date is 0, selectedNum and uploadDays both
      // stay 0.
      if (firstUploadTime > 0L)
        selectedNum = countPhotosSince(firstUploadTime);
      else
        selectedNum = 0;
      int statisticalDays = QzoneConfig.getInstance().getConfig("QZoneSetting", "localphoto_statistical_days", 365);
      int recentPhotoNum = countPhotosSince(timeBeforeDays(statisticalDays));
      int uploadDays = firstUploadTime > 0L ? daysSince(firstUploadTime) : 0;
      HashMap reportMap = new HashMap();
      reportMap.put("uin", LoginData.getInstance().getUinString());
      reportMap.put("localphotonum", String.valueOf(localPhotoNum));
      reportMap.put("recentphotonum", String.valueOf(recentPhotoNum));
      reportMap.put("uploadphotonum", String.valueOf(uploadNum));
      reportMap.put("firstuploadtime", String.valueOf(firstUploadTime));
      reportMap.put("rencentlocalphotonum", String.valueOf(selectedNum));
      reportMap.put("uploaddays", String.valueOf(uploadDays));
      // Scales the upload count to the window. For example, 50 uploads over 100 days with a
      // 365-day window give 50*365/100 = 182 after integer division. The key is left out when
      // uploadDays is 0, which avoids dividing by zero.
      if (uploadDays != 0)
        reportMap.put("recentuploadnum", String.valueOf(uploadNum * statisticalDays / uploadDays));
      reportMap.put("localphoto_statistical_days", String.valueOf(statisticalDays));
      new Properties().putAll(reportMap);
      // Saving the time here makes later calls on the same day skip the metric collection.
      saveLastReportTime(System.currentTimeMillis());
      if (QZLog.isColorLevel())
        QZLog.d("UploadRateReporter", 4, new Object[] { "localPhotoNum:", Integer.valueOf(localPhotoNum), "recentphotonum", Integer.valueOf(recentPhotoNum), " localPhotoUploadNum:", Integer.valueOf(uploadNum), " firstuploadtime:", firstUploadTimeText, " localPhotoSelectedNum:", Integer.valueOf(selectedNum), "uploaddays", Integer.valueOf(uploadDays) });
    }
  }

  private void saveLastReportTime(long time)
  {
    // Updates the in-memory cache as well as preferences, so shouldReportToday does not need to
    // read preferences again.
    lastReportTime = time;
    PreferenceHelper.putLong("updaterate_lastreporttime", time, LoginData.getInstance().getUin());
  }

  private int countPhotosInSizeRange(int minSizeKb, int maxSizeKb)
  {
    // Counts photos of any modification time whose size lies strictly between the two KB bounds.
    return queryPhotoCount(0L, System.currentTimeMillis(), true, false, minSizeKb, maxSizeKb);
  }

  /**
   * Returns the row count of the photo or the video query, or 0 for a null or empty cursor or any
   * exception. The size bounds apply only to photos. Cursors are closed both in the try block and
   * in finally, and the isClosed checks keep the second close harmless.
   */
  private int queryPhotoCount(long startSecond, long endSecond, boolean isPhoto, boolean scanTakenTime, int minSizeKb, int maxSizeKb)
  {
    Cursor photoCursor = null;
    Cursor videoCursor = null;
    int count = 0;
    try
    {
      if (isPhoto)
      {
        String selection = generateQuerySelection(startSecond, endSecond, scanTakenTime);
        String[] selectionArgs = generateSizeSelectionArgs(minSizeKb, maxSizeKb);
        photoCursor = queryPhoto(BaseApplication.getContext(), selection, selectionArgs, 0, 0, scanTakenTime);
        if ((photoCursor != null) && (photoCursor.getCount() > 0))
          count = photoCursor.getCount();
        if ((photoCursor != null) && (!photoCursor.isClosed()))
          photoCursor.close();
      }
      else
      {
        String selection = generateVideoQuerySelection(startSecond, endSecond, scanTakenTime);
        videoCursor = queryVideo(BaseApplication.getContext(), selection, null, scanTakenTime);
        if ((videoCursor != null) && (videoCursor.getCount() > 0))
          count = videoCursor.getCount();
        if ((videoCursor != null) && (!videoCursor.isClosed()))
          videoCursor.close();
      }
      return count;
    }
    catch (Exception e)
    {
      QZLog.e("UploadRateReporter", 2, new Object[] { "scanPhotoAndVideo failed : " + e });
      return 0;
    }
    finally
    {
      try
      {
        if ((photoCursor != null) && (!photoCursor.isClosed()))
          photoCursor.close();
        if ((videoCursor != null) && (!videoCursor.isClosed()))
          videoCursor.close();
      }
      catch (Exception e)
      {
        QZLog.e("UploadRateReporter", 1, e, new Object[0]);
      }
    }
  }

  private String generateQuerySelection(long startSecond, long endSecond, boolean scanTakenTime)
  {
    QZLog.d("UploadRateReporter", 2, "generateQuerySelection | startSecond : " + startSecond + "; endSecond : " + endSecond + "; scanTakenTime : " + scanTakenTime);
    String column;
    if (scanTakenTime)
      column = "datetaken";
    else
      column = "date_modified";
    // Leaves out the Screenshots and MagazineUnlock buckets and GIF and PNG files, and takes the
    // size bounds as ? arguments. datetaken is in milliseconds, so times are scaled by 1000 when
    // scanTakenTime is true: a start of 10 and an end of 20 give datetaken >=10000 and
    // datetaken<20000.
    return new StringBuilder().append("_size> ? and _size< ? and bucket_display_name!= 'Screenshots' and bucket_display_name!= 'MagazineUnlock' and mime_type!= 'image/gif' and mime_type!= 'image/png' and ").append(column).append(" >=").append(scanTakenTime ? startSecond * 1000L : startSecond).append(" and ").append(column).append("<").append(scanTakenTime ? endSecond * 1000L : endSecond).toString();
  }

  private String[] generateSizeSelectionArgs(int minSizeKb, int maxSizeKb)
  {
    // Converts KB to bytes: 400 becomes 409600.
    String minSize = String.valueOf(1024 * minSizeKb);
    String maxSize = String.valueOf(1024 * maxSizeKb);
    String[] selectionArgs = new String[2];
    selectionArgs[0] = minSize;
    selectionArgs[1] = maxSize;
    return selectionArgs;
  }

  private Cursor queryPhoto(Context context, String selection, String[] selectionArgs, int limit, int offset, boolean scanTakenTime)
  {
    String[] projection = { "_id", "_data", "date_modified", "datetaken", "latitude", "longitude", "mime_type" };
    try
    {
      String order = " desc";
      // A non-zero limit appends LIMIT and OFFSET to the sort clause; queryPhotoCount passes 0, so
      // all matching rows are returned.
      if (limit != 0)
        order = " desc limit " + limit + " OFFSET " + offset;
      String sortOrder;
      if (scanTakenTime)
        sortOrder = "datetaken" + order;
      else
        sortOrder = "date_modified" + order;
      return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
    }
    catch (Exception e)
    {
      QZLog.e("UploadRateReporter", "query error:" + e.toString());
    }
    return null;
  }

  private String generateVideoQuerySelection(long startSecond, long endSecond, boolean scanTakenTime)
  {
    QZLog.d("UploadRateReporter", 2, "generateVideoQuerySelection | startSecond : " + startSecond + "; endSecond : " + endSecond + "; scanTakenTime : " + scanTakenTime);
    String column;
    if (scanTakenTime)
      column = "datetaken";
    else
      column = "date_modified";
    // Video filter: duration from 1000 to 601000 ms inclusive, size under 1610612736 bytes,
    // video/mp4 only, and a path containing a /DCIM/ or /相机/ folder.
    return new StringBuilder().append(column).append(" >=").append(scanTakenTime ? startSecond * 1000L : startSecond).append(" and ").append(column).append("<").append(scanTakenTime ? endSecond * 1000L : endSecond).append(" and ").append("duration").append(">=").append(1000L).append(" and ").append("duration").append("<=").append(601000L).append(" and ").append("_size").append("<").append(1610612736L).append(" and ").append("mime_type").append("=").append("'video/mp4'").append(" and (").append("_data").append(" like '%/DCIM/%' or ").append("_data").append(" like '%/相机/%')").toString();
  }

  private Cursor queryVideo(Context context, String selection, String[] selectionArgs, boolean scanTakenTime)
  {
    String[] projection = { "_id", "_data", "date_modified", "datetaken", "latitude", "longitude", "duration", "_size", "mime_type" };
    try
    {
      String sortOrder;
      if (scanTakenTime)
        sortOrder = "datetaken desc";
      else
        sortOrder = "date_modified desc";
      return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
    }
    catch (Exception e)
    {
      QZLog.e("UploadRateReporter", "query error:" + e.toString());
    }
    return null;
  }
}
