/*
 * Handles the reply to a forward operation. Once a response carrying an operation_forward_rsp
 * arrives, the cached content under cacheKey is deleted, and the result is marked succeeded only
 * when ret is 0. Errors mark the result failed and hand it back to the task.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;

import NS_MOBILE_OPERATION.operation_forward_rsp;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;
import com.syteria.common.business.model.BusinessContentCacheDataHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.ServiceHandler;
import com.syteria.proxy.feedcomponent.manager.IFeedManager;

import mqq.app.MobileQQ;

public class FeedCacheClearCallback
  implements IFeedManager$RequestCallbackListener
{
  final ServiceHandler handler;
  final String cacheKey;

  public FeedCacheClearCallback(ServiceHandler handler, String cacheKey) { this.handler = handler;
    this.cacheKey = cacheKey; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName(); }

  @Override
  public void onError(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper)
  {
    paramResultWrapper.setSucceed(false);
    paramTaskWrapper.handleResult(paramResultWrapper);
  }

  @Override
  public void onComplete(TaskWrapper paramTaskWrapper, ResultWrapper paramResultWrapper, BaseResponseWrapper paramBaseResponseWrapper, int paramInt) {
    // A null response, or one of another type, returns before handleResult, so the task gets no
    // result from this path and the cache is kept.
    if (paramBaseResponseWrapper == null) return;
    if (!(paramBaseResponseWrapper.getJceStruct() instanceof operation_forward_rsp)) return;
    // The cache is deleted before ret is checked, so a nonzero ret still clears it.
    BusinessContentCacheDataHelper.deleteCacheData(this.cacheKey);

    paramResultWrapper.setSucceed(((operation_forward_rsp)paramBaseResponseWrapper.getJceStruct()).ret == 0);
    paramTaskWrapper.handleResult(paramResultWrapper);
  }
}
