/*
 * Handles the reply to a feed request that adds photos to an album. On error it marks the result
 * failed. On success it reads the album id and photo id list stored on the task, updates each
 * photo in AlbumManager, flags the album as updated and fires two events. In both paths the task's
 * handleResult is called last with the result.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;

import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.ServiceHandler;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.feedcomponent.manager.IFeedManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class AlbumPhotoAddCallback
  implements IFeedManager$RequestCallbackListener
{
  final ServiceHandler handler;

  public AlbumPhotoAddCallback(ServiceHandler paramServiceHandler) { this.handler = paramServiceHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName(); }

  @Override
  public void onError(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper)
  {
    paramResultWrapper.setSucceed(false);
    paramTaskWrapper.handleResult(paramResultWrapper);
  }

  @Override
  public void onComplete(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper, BaseResponseWrapper paramBaseResponseWrapper, int paramInt) {
    if (paramResultWrapper.getSucceed()) {
      String str = (String)paramTaskWrapper.getTaskInfo("param.ablumid");
      ArrayList localArrayList = (ArrayList)paramTaskWrapper.getTaskInfo("param.photoidlist");
      // If the album id is null or empty, or the list is null or empty, nothing is updated or
      // announced, but the result still goes back to the task below.
      if ((!TextUtils.isEmpty(str)) && (localArrayList != null) && (localArrayList.size() > 0)) {
        for (String id : (ArrayList<String>)localArrayList) {
          AlbumManager.getInstance().updatePhoto(id, str);
        }
        AlbumManager.getInstance().setAlbumUpdated(str, true);
        AlbumManager.getInstance().notifyEvent(4, new Object[] { str, localArrayList });
        AlbumManager.getInstance().notifyEvent(15, new Object[] { localArrayList });
      }
    }
    paramTaskWrapper.handleResult(paramResultWrapper);
  }
}
