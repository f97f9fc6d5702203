/*
 * Tap handler for the friend feed screen's right-hand container. It logs the tap time and click,
 * sends album and plus-menu reports, and shows the plus operation menu. When the per-user live
 * setting is positive, it also queues a follow-up task on the normal handler thread.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.feed.ui.activity.QZoneFriendFeedFragment$8$1;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.RDMEtraMsgCollector;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QzoneVideoBeaconReport;

public class RightContainerClickListener implements View.OnClickListener {
  final FriendFeedFragment fragment;

  RightContainerClickListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public void onClick(View view) {
    QZLog.d("QzonePerformanceTracer", 2, "rightContainer onClick time:" + System.currentTimeMillis());
    RDMEtraMsgCollector.getInstance().addNoramlClickAction(fragment.simpleClassname, view);
    QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_add");
    LpReportInfo_pf00064.allReport(309, 101, 2);
    fragment.showPlusOperation();
    // Uses the same qzone_plus_live_show key and default 1 as the live entry in
    // PlusItemClickListener; zero or less skips the task.
    if (LocalMultiProcConfig.getInt4Uin("qzone_plus_live_show", 1, LoginData.getInstance().getUin()) > 0) {
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new QZoneFriendFeedFragment$8$1(this));
    }
  }
}
