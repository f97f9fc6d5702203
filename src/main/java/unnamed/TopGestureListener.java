/*
 * Fling handler for the top gesture layout: a left-to-right fling logs and goes back through the
 * activity's onBackPressed.
 */
package unnamed;

import com.tencent.mobileqq.activity.fling.TopGestureLayout;

import cooperation.qzone.QZoneVideoCommonUtils;
import cooperation.qzone.util.QZLog;

class TopGestureListener implements TopGestureLayout.OnGestureListener {
  final FriendFeedFragment fragment;

  TopGestureListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  public void flingLToR() {
    QZLog.i("QZLog", 1, "***************flingLToR***************");
    // getActivity is called directly, so the fragment has to be attached when the fling arrives.
    fragment.getActivity().onBackPressed();
  }

  public void flingRToL() {
    // A right-to-left fling opens the video recording (entry 2) only where the host supports it.
    if (QZoneVideoCommonUtils.getVideoSupport().isAvailable())
      QZoneVideoCommonUtils.launchVideoCapture(fragment.getActivity(), 2);
  }
}
