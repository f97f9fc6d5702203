package unnamed;

import com.tencent.mobileqq.activity.fling.TopGestureLayout;

import cooperation.qzone.util.QZLog;

class TopGestureListener implements TopGestureLayout.OnGestureListener {
  final FriendFeedFragment fragment;

  TopGestureListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  public void flingLToR() {
    QZLog.i("QZLog", 1, "***************flingLToR***************");
    // A left-to-right fling behaves like the back key.
    fragment.getActivity().onBackPressed();
  }

  public void flingRToL() {
    // A right-to-left fling opens page 2 only while ExposureReporter is enabled.
    if (ExposureReporter.getInstance().isEnabled())
      NetworkConfig.openPage(fragment.getActivity(), 2);
  }
}
