/*
 * Applies a praise to a detail-page feed when a message arrives. bind() supplies the feed and a
 * weakly held SuperLikeView. handleMessage shows either the feed user's own custom praise or the
 * current custom praise icon, then refreshes the activity's like list and like state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class SuperLikePraiseHandler extends Handler
{
  private BusinessFeedData feedData;
  private WeakReference<SuperLikeView> viewRef;
  final QzoneDetailActivity activity;

  public SuperLikePraiseHandler(QzoneDetailActivity paramQzoneDetailActivity, Looper paramLooper)
  {
    super(paramLooper);
    this.activity = paramQzoneDetailActivity;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  /**
   * Must be called before any message is handled, because handleMessage reads feedData without a
   * null check. Calling it again replaces both the feed and the view.
   */
  public void bind(BusinessFeedData paramBusinessFeedData, SuperLikeView paramSuperLikeView)
  {
    this.feedData = paramBusinessFeedData;
    this.viewRef = new WeakReference<SuperLikeView>(paramSuperLikeView);
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // This runs for every message, so even a message whose what is not 100 marks the like state as
    // changed.
    this.feedData.getLikeInfo().stateChanged = true;
    if (paramMessage.what == 100)
    {
      SuperLikeView localSuperLikeView = (SuperLikeView)this.viewRef.get();
      if (this.feedData.getUser().customPraiseData != null)
      {
        QzoneCustomPraiseService.getInstance().showCustomPraise(this.activity, localSuperLikeView, this.feedData.getUser().customPraiseData);
      }
      else
      {
        CustomPraiseData localCustomPraiseData = QzoneCustomPraiseService.getInstance().getCurrentPraiseData();
        // The view may already be cleared from the weak reference. With no view, no current praise
        // data or an empty icon URL, the view is left as it is, but the like list and like state
        // below are still updated.
        if ((localSuperLikeView != null) && (localCustomPraiseData != null) && (!TextUtils.isEmpty(localCustomPraiseData.praiseIconUrl)))
        {
          localSuperLikeView.setAsyncImage(localCustomPraiseData.praiseIconUrl);
          localSuperLikeView.setSelected(true);
        }
      }
      QzoneDetailActivity.updateLikeList(this.activity, this.feedData, QzoneDetailActivity.isLiked(this.activity));
      QzoneDetailActivity.updateLikeState(this.activity, 0);
    }
  }
}
