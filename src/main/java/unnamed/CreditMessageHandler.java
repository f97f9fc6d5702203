/*
 * Async step that, when the friend feed fragment may show banners, adds a type 7 banner to its
 * bubble manager whose id is the per-user creditmessage config string.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.common.account.LoginData;

import cooperation.qzone.LocalMultiProcConfig;

class CreditMessageHandler extends HdAsyncAction {
  final FriendFeedFragment fragment;

  CreditMessageHandler(FriendFeedFragment fragment, Looper paramLooper) {
    super(paramLooper);
    this.fragment = fragment;
  }

  @Override
  public HdAsyncResult call(Object paramObject) {
    // Both paths pass false to doNext, so the chain goes on whether or not a banner was added.
    if (!fragment.canDisplayBanner())
      return doNext(false);
    BannerAdInfo bannerAdInfo = new BannerAdInfo();
    bannerAdInfo.type = 7;
    // Read for the current uin, with an empty string as the default when nothing is stored.
    bannerAdInfo.bannerId = LocalMultiProcConfig.getString4Uin("creditmessage", "", LoginData.getInstance().getUin());
    fragment.mBubbleManager.addBanner(bannerAdInfo);
    return doNext(false);
  }
}
