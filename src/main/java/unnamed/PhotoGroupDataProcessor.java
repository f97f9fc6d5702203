/*
 * Computes summary statistics for one group of local photos and stores them in a PhotoGroupStats.
 * process walks the photo list once, summing each photo's age against the current time, the gaps
 * between consecutive dates, the distances between consecutive GPS fixes and each fix's distance
 * to an optional POI. It then fills averages and counts and calls computeGroupStats, which walks
 * the list again to get mean squared deviations of those distances and gaps. setPoiInfo must be
 * called before process for POI distances to count, and getResult returns null on a fresh instance
 * until process has run on valid data.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.GpsInfo4LocalImage;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotoGroupDataProcessor
{
  private static final String LOG_TAG = "PhotoGroupDataProcessor";

  /**
   * Number of label slots given to the TagProcessorScore attached to each result.
   */
  private static final int TAG_LABEL_COUNT = 13;
  private PhotoGroupStats result;
  private int tagId;
  private LbsDataV2.PoiInfo poiInfo;
  private LocalPhotoEventGroupCacheData groupData;

  private PhotoGroupDataProcessor()
  {
  }

  public PhotoGroupDataProcessor(int tagId, LocalPhotoEventGroupCacheData groupData)
  {
    this.tagId = tagId;
    this.groupData = groupData;
  }

  public void setPoiInfo(LbsDataV2.PoiInfo poiInfo)
  {
    this.poiInfo = poiInfo;
  }

  public void process()
  {
    // With a null group or photo list, result keeps whatever it held before, which is null on a
    // fresh instance.
    if (!isDataValid())
    {
      QZLog.e("PhotoGroupDataProcessor", "groupdata is invalid");
      return;
    }
    // A new stats object on each valid run, so a second call to process replaces the previous
    // result rather than adding to it.
    result = new PhotoGroupStats();
    TagProcessorScore tagScore = new TagProcessorScore(TAG_LABEL_COUNT);
    result.setTag(tagId, tagScore);
    int distanceSum = 0;
    int poiDistanceSum = 0;

    int distanceCount = 0;
    int poiDistanceCount = 0;
    int timeVarianceSum = 0;
    long timeSpanSum = 0L;
    int timeCount = 0;
    // Epoch seconds; photo dates are subtracted from it, so mDate is treated as seconds too.
    long currentTime = System.currentTimeMillis() / 1000L;
    long lastTime = 0L;
    GpsInfo4LocalImage lastGps = null;
    Iterator iterator = groupData.mListLocalPhotoDatas.iterator();
    while (iterator.hasNext())
    {
      LocalPhotoData photoData = (LocalPhotoData)iterator.next();
      if ((photoData != null) && (photoData.mDate > 0L))
      {
        // Photos dated now or in the future have an age of 0 or less and are left out of both
        // timeSpanSum and timeCount.
        long timePassed = currentTime - photoData.mDate;
        if (timePassed > 0L)
        {
          timeSpanSum += timePassed;
          timeCount++;
        }
        // lastTime moves to each dated photo, so each photo adds its gap from the one before,
        // the same gaps computeGroupStats measures deviations of
        if (lastTime < 1L)
          lastTime = photoData.mDate;
        else {
          // The gaps telescope: dates 100, 160 and 400 add 60 and then 240, so the sum is 300, the
          // last date minus the first in list order.
          timeVarianceSum = (int)(timeVarianceSum + (photoData.mDate - lastTime));
          lastTime = photoData.mDate;
        }
      }
      if (photoData == null)
        continue;
      if (photoData.mGpsInfoLocalImage == null)
        continue;
      // Only fixes with a latitude above 1 or below -1 enter the distance sums.
      if (photoData.mGpsInfoLocalImage.latitude > 1.0F)
      {
        // A POI distance needs a POI whose latitude is nonzero; each usable photo adds its own
        // distance, independent of the previous photo.
        if ((poiInfo != null) && (poiInfo.gpsInfo.lat != 0))
        {
          double distToPoi = distanceToPoi(poiInfo, photoData.mGpsInfoLocalImage);
          if (distToPoi != -1.0D)
          {
            // The running sum is kept as whole metres, so each addition drops the fraction of that
            // distance.
            poiDistanceSum = (int)(poiDistanceSum + distToPoi);
            poiDistanceCount++;
          }
        }
        // The first usable fix only seeds lastGps, so n usable fixes give at most n - 1 distances.
        if (lastGps == null)
        {
          lastGps = photoData.mGpsInfoLocalImage;
          continue;
        }
        double dist = distanceBetween(photoData.mGpsInfoLocalImage, lastGps);
        if (dist != -1.0D)
        {
          distanceSum = (int)(distanceSum + dist);
          distanceCount++;
        }
        lastGps = photoData.mGpsInfoLocalImage;
      }
      else
      {
        // Latitudes from -1 to 1 inclusive skip the rest of the loop; fixes below -1 are then
        // handled exactly like those above 1.
        if (photoData.mGpsInfoLocalImage.latitude >= -1.0F)
          continue;
        if ((poiInfo != null) && (poiInfo.gpsInfo.lat != 0))
        {
          double distToPoi = distanceToPoi(poiInfo, photoData.mGpsInfoLocalImage);
          if (distToPoi != -1.0D)
          {
            poiDistanceSum = (int)(poiDistanceSum + distToPoi);
            poiDistanceCount++;
          }
        }
        if (lastGps == null)
        {
          lastGps = photoData.mGpsInfoLocalImage;
          continue;
        }
        double dist = distanceBetween(photoData.mGpsInfoLocalImage, lastGps);
        if (dist != -1.0D)
        {
          distanceSum = (int)(distanceSum + dist);
          distanceCount++;
        }
        lastGps = photoData.mGpsInfoLocalImage;
      }
    }
    result.priority = (groupData.mGroupPriorityValue);
    result.travelGroupCount = (groupData.mTravelGroupEachGroupInfo == null ? 0 : groupData.mTravelGroupEachGroupInfo.size());
    // Mean photo age in seconds, truncated: now 10000 with dates 9400 and 8800 gives ages 600 and
    // 1200, so 900 here and 15 in avgMinutes.
    result.avgDistance = (timeCount == 0 ? 0.0D : (int)(timeSpanSum / timeCount));
    result.avgMinutes = ((long)(result.avgDistance / 60.0D));
    // Integer division over the photos that produced a POI distance; 0 when none did.
    result.avgPoiDistance = (poiDistanceCount == 0 ? 0 : poiDistanceSum / poiDistanceCount);
    result.photoCount = groupData.mListLocalPhotoDatas.size();
    result.dayCount = timeCount;
    result.gpsPhotoCount = poiDistanceCount;
    result.timestamp = currentTime;
    // Runs last because computeGroupStats writes into the result created above.
    computeGroupStats(distanceSum, distanceCount, timeVarianceSum, timeCount);
  }

  public PhotoGroupStats getResult()
  {
    return result;
  }

  /**
   * Second pass over the same photos, averaging squared deviations from the means that process
   * found. The distance mean is distanceSum / distanceCount / 1000, so 3000 over 2 pairs gives
   * 1.5; the gap mean is the gap sum divided by timeCount.
   */
  private void computeGroupStats(int distanceSum, int distanceCount, int timeVarianceSum, int timeCount)
  {
    if (!isDataValid())
      return;
    boolean distanceValid = distanceCount > 0;
    boolean timeValid = timeCount > 0;
    double avgDistance = (distanceValid) ? (double)distanceSum / distanceCount / 1000.0D : 0.0D;
    double avgTimeVariance = (timeValid) ? (double)timeVarianceSum / timeCount : 0.0D;
    long interTimeSum = 0L;
    long lastTime = 0L;
    GpsInfo4LocalImage lastGps = null;
    float distanceVarianceSum = 0.0F;
    Iterator iterator = groupData.mListLocalPhotoDatas.iterator();
    while (iterator.hasNext())
    {
      LocalPhotoData photoData = (LocalPhotoData)iterator.next();
      // Because of this check and the continue below, the date-gap part of this loop only sees
      // photos whose latitude is outside [-1, 1], while process measured gaps over every dated
      // photo.
      if ((photoData == null) || (photoData.mGpsInfoLocalImage == null))
        continue;
      if (photoData.mGpsInfoLocalImage.latitude > 1.0F)
      {
        if (distanceValid)
          if (lastGps == null)
          {
            lastGps = photoData.mGpsInfoLocalImage;
          }
          else
          {
            double dist = distanceBetween(photoData.mGpsInfoLocalImage, lastGps);
            if (dist != -1.0D)
            {
              dist /= 1000.0D;
              // Distance is in thousands of metres here; pair distances of 1 and 2 around a mean
              // of 1.5 each add 0.25, so distanceStdDev becomes 0.5 / 2 = 0.25.
              distanceVarianceSum = (float)(distanceVarianceSum + (dist - avgDistance) * (dist - avgDistance));
            }
            lastGps = photoData.mGpsInfoLocalImage;
          }
      }
      else
      {
        if (photoData.mGpsInfoLocalImage.latitude >= -1.0F)
          continue;
        if (distanceValid)
          if (lastGps == null)
          {
            lastGps = photoData.mGpsInfoLocalImage;
          }
          else
          {
            double dist = distanceBetween(photoData.mGpsInfoLocalImage, lastGps);
            if (dist != -1.0D)
            {
              dist /= 1000.0D;
              distanceVarianceSum = (float)(distanceVarianceSum + (dist - avgDistance) * (dist - avgDistance));
            }
            lastGps = photoData.mGpsInfoLocalImage;
          }
      }
      if ((timeValid) && (photoData.mDate > 0L))
        if (lastTime < 1L)
        {
          lastTime = photoData.mDate;
        }
        else
        {
          long dist = photoData.mDate - lastTime;
          // The compound assignment converts the sum back to long, so the fraction is dropped
          // after each addition.
          interTimeSum += (dist - avgTimeVariance) * (dist - avgTimeVariance);
          lastTime = photoData.mDate;
        }
    }
    // With no pairs or no aged photos these fields are left unset and keep their defaults of 0.
    if (distanceValid)
    {
      result.avgSpeed = (avgDistance);
      result.distanceStdDev = (distanceVarianceSum / distanceCount);
    }
    if (timeValid)
    {
      result.distanceVariance = (avgTimeVariance);
      result.timeVariance = (interTimeSum / timeCount);
    }
  }

  // Great-circle (haversine) distance in metres; -1 on failure
  private double distanceToPoi(LbsDataV2.PoiInfo poiInfo, GpsInfo4LocalImage gpsInfo4LocalImage)
  {
    try
    {
      // The POI coordinates are divided by 1,000,000 to give the degrees that the haversine below
      // expects.
      double poiLat = poiInfo.gpsInfo.lat / 1000000.0F;
      double poiLng = poiInfo.gpsInfo.lon / 1000000.0F;
      double a = toRadians(poiLat) - toRadians(gpsInfo4LocalImage.latitude);
      double b = toRadians(poiLng) - toRadians(gpsInfo4LocalImage.longtitude);
      // a and b are the latitude and longitude differences in radians, combined by the haversine
      // formula with a radius of 6378137.
      return 6378137.0D * 2.0D * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0D), 2.0D) + Math.cos(toRadians(poiLat)) * Math.cos(toRadians(gpsInfo4LocalImage.latitude)) * Math.pow(Math.sin(b / 2.0D), 2.0D)));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Callers test for this -1 and leave the distance out of every sum and count.
    return -1.0D;
  }

  // Great-circle (haversine) distance in metres; -1 on failure
  private double distanceBetween(GpsInfo4LocalImage gps1, GpsInfo4LocalImage gps2)
  {
    try
    {
      double lat1 = gps1.latitude;
      double lng1 = gps1.longtitude;
      double a = toRadians(lat1) - toRadians(gps2.latitude);
      double b = toRadians(lng1) - toRadians(gps2.longtitude);
      return 6378137.0D * 2.0D * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2.0D), 2.0D) + Math.cos(toRadians(lat1)) * Math.cos(toRadians(gps2.latitude)) * Math.pow(Math.sin(b / 2.0D), 2.0D)));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return -1.0D;
  }

  private boolean isDataValid()
  {
    return (groupData != null) && (groupData.mListLocalPhotoDatas != null);
  }

  // Positions of the set bits, counted from the least significant bit
  private ArrayList getSetBitIndexes(int bitData)
  {
    ArrayList index = new ArrayList();
    try
    {
      String binaryString = Integer.toBinaryString(bitData);
      // The scan starts at the rightmost character, so indexes come out ascending: 10 is "1010"
      // and gives [1, 3], while a negative input gives 32 characters, so bit 31 is included.
      for (int i = binaryString.length() - 1; i >= 0; i--)
        if (binaryString.charAt(i) == '1')
          index.add(Integer.valueOf(binaryString.length() - 1 - i));
    }
    catch (Exception e)
    {
      QZLog.e("PhotoGroupDataProcessor", QZLog.getStackTraceString(e));
    }
    return index;
  }

  private double toRadians(double degree)
  {
    // Converts degrees to radians, for example 180 to pi.
    return 3.141592653589793D * degree / 180.0D;
  }
}
