/*
 * Receives the result of the local photo check and, on success, asks the friend feed activity to
 * show its recommendation with the returned list.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.LocalPhotoRecommendManager.CheckLocalPhotoEventListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class LocalPhotoCheckListener
  implements LocalPhotoRecommendManager.CheckLocalPhotoEventListener
{
  final QZoneFriendFeedActivity activity;

  public LocalPhotoCheckListener(QZoneFriendFeedActivity paramQZoneFriendFeedActivity)
  {
    this.activity = paramQZoneFriendFeedActivity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCheckFinished(boolean paramBoolean, ArrayList paramArrayList)
  {
    // A false flag ignores the list entirely. On success the list is passed on as received, with
    // no check for null or empty.
    if (paramBoolean) {
      QZoneFriendFeedActivity.showLocalPhotoRecommend(this.activity, paramArrayList);
    }
  }
}
