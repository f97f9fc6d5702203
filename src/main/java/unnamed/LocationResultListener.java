/*
 * Receives a location fix and decides whether the POI list needs refreshing. A successful fix is
 * converted to integer coordinates and compared with the last cached geo position of the same
 * coordinate type. A distance above a configured threshold triggers a forced POI refresh. A failed
 * locate, a missing or invalid cache, a type mismatch or a short move instead switch off a refresh
 * view's refreshing state.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.cache.QZoneGeoCacheManager;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.lbsv2.util.LbsUtils;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.app.soso.SosoInterface;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;

import mqq.app.MobileQQ;

public class LocationResultListener extends SosoInterface.OnLocationListener
{
  final QZoneMoodSelectLocation location;

  /**
   * Passes every location request option through to the base listener unchanged and keeps the
   * screen whose state the result updates.
   */
  public LocationResultListener(QZoneMoodSelectLocation paramQZoneMoodSelectLocation, int paramInt, boolean paramBoolean1, boolean paramBoolean2, long paramLong, boolean paramBoolean3, boolean paramBoolean4, String paramString)
  {
    super(paramInt, paramBoolean1, paramBoolean2, paramLong, paramBoolean3, paramBoolean4, paramString);
    this.location = paramQZoneMoodSelectLocation;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onLocationFinish(int paramInt, SosoInterface.SosoLbsInfo paramSosoLbsInfo)
  {
    // Only result code 0 is handled as success. A success with no info or no location falls
    // through and changes nothing.
    if (paramInt == 0)
    {
      if ((paramSosoLbsInfo != null) && (paramSosoLbsInfo.location != null))
      {
        LbsDataV2.GpsInfo localGpsInfo = new LbsDataV2.GpsInfo();
        SosoInterface.SosoLocation localSosoLocation = paramSosoLbsInfo.location;
        localGpsInfo.accuracy = (int)localSosoLocation.accuracy;
        localGpsInfo.alt = (int)localSosoLocation.altitude;
        // When both gps fields are zero, the plain lat/lon are used and the fix is tagged gpsType
        // 1; otherwise the gps fields are used with gpsType 0. Coordinates are multiplied by one
        // million and truncated, so 22.5 becomes 22500000.
        if ((localSosoLocation.gpsLon == 0.0D) && (localSosoLocation.gpsLat == 0.0D))
        {
          localGpsInfo.gpsType = 1;
          localGpsInfo.lat = (int)(1000000.0D * localSosoLocation.lat);
          localGpsInfo.lon = (int)(1000000.0D * localSosoLocation.lon);
        }
        else
        {
          localGpsInfo.gpsType = 0;
          localGpsInfo.lat = (int)(1000000.0D * localSosoLocation.gpsLat);
          localGpsInfo.lon = (int)(1000000.0D * localSosoLocation.gpsLon);
        }
        QZLog.info(QZoneMoodSelectLocation.getTagSosoResult(this.location), "[QZ_LBS_MODULE]#checkOrRefresh SosoInterface result: " + localGpsInfo);
        LbsDataV2.GeoInfo localGeoInfo = QZoneGeoCacheManager.getInstance().getLastGeoInfo();
        if ((localGeoInfo != null) && (localGeoInfo.gpsInfo != null) && (localGeoInfo.gpsInfo.isValid()))
        {
          LbsDataV2.GpsInfo localGpsInfo1 = localGeoInfo.gpsInfo;
          // Distance is computed only between fixes of the same gpsType, because the two types are
          // taken from different source fields.
          if (localGpsInfo1.gpsType == localGpsInfo.gpsType)
          {
            double d = LbsUtils.distanceBetween(localGpsInfo1.lat, localGpsInfo1.lon, localGpsInfo.lat, localGpsInfo.lon);
            QZLog.info(QZoneMoodSelectLocation.getTagMoveDistance(this.location), "[QZ_LBS_MODULE]#checkOrRefresh move distance=" + d);
            // The threshold comes from the QZoneSetting/LBSIsEqualDistance config, with a default
            // of 10. A distance of 12 exceeds 10 and forces a refresh, while exactly 10 keeps the
            // local cache.
            int i = QzoneConfig.getInstance().getConfig("QZoneSetting", "LBSIsEqualDistance", 10);
            if (d > i)
            {
              QZLog.info(QZoneMoodSelectLocation.getTagNeedRefresh(this.location), "[QZ_LBS_MODULE]dist>" + i + ", need refresh poi cache");
              QZoneMoodSelectLocation.requestPoiRefresh(this.location, true);
            }
            else
            {
              QZLog.info(QZoneMoodSelectLocation.getTagUseLocalCache(this.location), "[QZ_LBS_MODULE]dist<=" + i + ", just use local poi cache");
              QZoneMoodSelectLocation.getSameDistanceRefreshView(this.location).setRefreshing(false);
            }
          }
          else
          {
            QZLog.warn(QZoneMoodSelectLocation.getTagCannotCompare(this.location), "[QZ_LBS_MODULE]#checkOrRefresh location cannot compare!!!");
            QZoneMoodSelectLocation.getCannotCompareRefreshView(this.location).setRefreshing(false);
          }
        }
        else
        {
          QZLog.warn(QZoneMoodSelectLocation.getTagNoLastGeo(this.location), "[QZ_LBS_MODULE]#checkOrRefresh last geoInfo not exist!!!");
          QZoneMoodSelectLocation.getNoGeoRefreshView(this.location).setRefreshing(false);
        }
      }
    }
    else
    {
      QZLog.info(QZoneMoodSelectLocation.getTagLocateFailed(this.location), "failed to locate..");
      QZoneMoodSelectLocation.getFailRefreshView(this.location).setRefreshing(false);
    }
  }
}
