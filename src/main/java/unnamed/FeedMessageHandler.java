/*
 * Handler that applies view and drawable updates sent as messages, running them on its looper's
 * thread. Each what code expects one object type in obj: an area or view to invalidate or lay out
 * again, a pooled holder whose drawable goes to a picture area, or an AreaDataHolder whose data is
 * set on its sub-area. Pooled holders are recycled after their contents are passed on.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syteria.adapter.feedcomponent.HandlerWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaDataHolder;
import com.syteria.module.feedcomponent.ui.AutoVideoCover;
import com.syteria.module.feedcomponent.ui.CommentPicArea;
import com.syteria.module.feedcomponent.ui.FeedMultiPicArea;
import com.syteria.module.feedcomponent.ui.SubArea;

import mqq.app.MobileQQ;

public final class FeedMessageHandler extends HandlerWrapper
{
  public FeedMessageHandler(Looper paramLooper)
  {
    super(paramLooper);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // Messages with no obj are dropped; an obj of the wrong type for its what code throws
    // ClassCastException.
    if (paramMessage.obj == null)
      return;
    switch (paramMessage.what)
    {
    default:
      return;
    case 1:
      ((SubArea)paramMessage.obj).invalidate();
      return;
    case 2:
      ((SubArea)paramMessage.obj).requestLayout();
      return;
    case 3:
      FeedMultiPicItemPool localFeedMultiPicItemPool3 = (FeedMultiPicItemPool)paramMessage.obj;
      // arg1 and arg2 are passed through unchanged, and the holder is recycled only after its
      // drawable has been read.
      FeedMultiPicArea.updateDrawable(localFeedMultiPicItemPool3.picArea, paramMessage.arg1, paramMessage.arg2, localFeedMultiPicItemPool3.drawable);
      FeedMultiPicItemPool.recycle(localFeedMultiPicItemPool3);
      return;
    case 4:
      RecycledHolder localRecycledHolder1 = (RecycledHolder)paramMessage.obj;
      CommentPicArea.setPictureDrawable(localRecycledHolder1.picArea, paramMessage.arg1, paramMessage.arg2, localRecycledHolder1.drawable);
      RecycledHolder.recycle(localRecycledHolder1);
      return;
    case 5:
      ((View)paramMessage.obj).invalidate();
      return;
    case 6:
      ((View)paramMessage.obj).requestLayout();
      return;
    case 7:
      AutoVideoCover localAutoVideoCover = (AutoVideoCover)paramMessage.obj;
      return;
    case 8:
      AreaDataHolder localAreaDataHolder = (AreaDataHolder)paramMessage.obj;
      SubArea localSubArea = localAreaDataHolder.getSubArea();
      // The data holder is handed back through recyleAreaDataHolder only after setAreaData has
      // used it.
      localSubArea.setAreaData(paramMessage.arg1, paramMessage.arg2, localAreaDataHolder);
      localSubArea.recyleAreaDataHolder(localAreaDataHolder);
      return;
    case 9:
      FeedMultiPicItemPool localFeedMultiPicItemPool2 = (FeedMultiPicItemPool)paramMessage.obj;
      FeedMultiPicArea.updateGifDrawable(localFeedMultiPicItemPool2.picArea, paramMessage.arg1, paramMessage.arg2, localFeedMultiPicItemPool2.gifDrawable);
      FeedMultiPicItemPool.recycle(localFeedMultiPicItemPool2);
      return;
    // GIF updates for comment pictures follow the same read-then-recycle order as code 4.
    case 16:
      RecycledHolder localRecycledHolder2 = (RecycledHolder)paramMessage.obj;
      CommentPicArea.setGifDrawable(localRecycledHolder2.picArea, paramMessage.arg1, paramMessage.arg2, localRecycledHolder2.gifDrawable);
      RecycledHolder.recycle(localRecycledHolder2);
      return;
    }
  }
}
