package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Main-thread handler of the photo event pager: 513 brings the POIs asked for by uploadGpsInfos
 * (a QZoneResult whose data lists them in getGpsInfos order), 514 is PageSwitchTimerTask's tick that moves the shown page to
 * its next photo.
 */
public class PhotoEventBannerHandler extends Handler
{
  final PhotoEventBannerAdapter adapter;
  final LocalPhotoEventGuideBanner banner;

  public PhotoEventBannerHandler(PhotoEventBannerAdapter paramPhotoEventBannerAdapter, Looper paramLooper, LocalPhotoEventGuideBanner paramLocalPhotoEventGuideBanner)
  {
    super(paramLooper);
    this.adapter = paramPhotoEventBannerAdapter;
    this.banner = paramLocalPhotoEventGuideBanner;
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 513:
      QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
      if ((localQZoneResult != null) && (localQZoneResult.getSucceed()) && ((localQZoneResult.getData() instanceof ArrayList))) {
        this.adapter.setPoiInfos((ArrayList)localQZoneResult.getData());
      }
      // The answer has come, with or without POIs.
      this.adapter.needsRefresh = true;
      this.adapter.notifyIfCenterMode();
      break;
    case 514:
      PhotoEventPageInfo localPhotoEventPageInfo = this.adapter.getItem(this.adapter.lastPosition);
      PhotoEventLinearLayout localPhotoEventLinearLayout = this.adapter.findPageViewByPosition(this.adapter.lastPosition);
      if ((localPhotoEventPageInfo != null) && (localPhotoEventLinearLayout != null) && (localPhotoEventPageInfo.displayDatas.size() > 1)) {
        localPhotoEventLinearLayout.setPhoto(localPhotoEventPageInfo.advanceIndex(), false);
      }
      break;
    default:
      break;
    }
  }
}
