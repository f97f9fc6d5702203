package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.proxy.personalitycomponent.model.WidgetVisitorsData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.widget.AvatarImageView;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class VisitorAvatarPreloadAction
  extends HdAsyncAction
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorAvatarPreloadAction(QZoneWidgetVisitorController paramQZoneWidgetVisitorController, Looper paramLooper)
  {
    super(paramLooper);
    this.controller = paramQZoneWidgetVisitorController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public HdAsyncResult call(Object paramObject)
  {
    // One Options object is shared by every request made in the loop.
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.processor = AvatarImageView.ovalProcessor;
    // With no data or no visitor list nothing is requested, but the delayed refresh and doNext
    // still happen.
    if ((QZoneWidgetVisitorController.getVisitorsData(this.controller) != null) && (QZoneWidgetVisitorController.getVisitorsData(this.controller).visitors != null)) {
      for (WidgetVisitorsData.WidgetVistor localWidgetVistor : (ArrayList<WidgetVisitorsData.WidgetVistor>)QZoneWidgetVisitorController.getVisitorsData(this.controller).visitors)
      {
        // Null entries in the visitor list are skipped.
        if (localWidgetVistor != null)
        {
          String str = "avatar://" + localWidgetVistor.uin;
          // No listener is passed, so no result comes back to this action.
          ImageLoader.getInstance().loadImage(str, null, localOptions);
          if (QZLog.isLoggable()) {
            QZLog.info("VisitorWidget", "下载头像:" + str);
          }
        }
      }
    }
    // Posting to the main looper makes refreshContent run on the UI thread whatever looper runs
    // this action; the delay is fixed and does not wait for the loads to finish.
    new Handler(Looper.getMainLooper()).postDelayed(new VisitorPreloadDelayTask(this), 1000L);
    return doNext(Boolean.valueOf(true));
  }
}
