/*
 * Shows a grid menu of share targets for an event tag and carries out the one the user picks.
 * toggleGridView builds the grid on first use, adding a menu item for each share route whose bit
 * is set in the feed type. Clicks reach handleMenuClick through the listener and
 * dispatchMenuClick. Id 10 shares to QQ using the fields set by setShareInfo. Id 11 checks the
 * network and then starts a feed share through QZoneFeedUtil, which receives this panel as its
 * QZoneFeedUtilInterface callback, where sendFeed launches the compose screen.
 */
package com.syteria.event.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.EightGridView;
import com.syteria.detail.ui.component.FeedsDetailMenuMaps;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.feed.utils.QZoneFeedUtilInterface;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.business.share.ShareUtils;
import com.syteria.util.ToastUtil;

import cooperation.qzone.util.NetworkState;

import java.io.Serializable;

import mqq.app.MobileQQ;

import unnamed.EventTagShareItemClickListener;

public class EventTagSharePanel
  implements QZoneFeedUtilInterface
{
  /**
   * Null until toggleGridView first runs.
   */
  public EightGridView gridView;
  private BaseActivity mActivity;
  private int mFeedType;
  private Context mMContext;
  private View.OnClickListener menuClickListener = new EventTagShareItemClickListener(this);
  private String shareSummary;
  private String shareTitle;
  private String shareUrl;
  private String shareUrlPic;

  /**
   * A static entry point that lets code outside the class reach the private handleMenuClick.
   */
  public static void dispatchMenuClick(EventTagSharePanel panel, int menuId)
  {
    panel.handleMenuClick(menuId);
  }

  public EventTagSharePanel(Context context, BaseActivity activity, int feedType)
  {
    // Class reference kept for the pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.mActivity = activity;
    this.mMContext = context;
    this.mFeedType = feedType;
  }

  private void createGridView()
  {
    if (this.gridView == null)
    {
      this.gridView = new EightGridView(this.mActivity);
      this.gridView.setOnClickListener(this.menuClickListener);
      FeedsDetailMenuMaps menuMaps = FeedsDetailMenuMaps.getInstance();
      // Bit 1 of the feed type adds menu item 11 and bit 14 adds menu item 10. With neither bit
      // set, the grid is created empty.
      if (hasFeedFlag(1))
        this.gridView.addItem(menuMaps.getMenuItem(11), 1);
      if (hasFeedFlag(14))
        this.gridView.addItem(menuMaps.getMenuItem(10), 1);
    }
  }

  private boolean hasFeedFlag(int flag)
  {
    return FeedDataCalculateHelper.isBitSet(this.mFeedType, flag);
  }

  private void handleMenuClick(int menuId)
  {
    // The cases match the menu item ids added in createGridView. Any other id is ignored and not
    // reported.
    switch (menuId)
    {
    case 10:
      shareToQQ(this.shareTitle, this.shareSummary, this.shareUrlPic, this.shareUrl, "QQ_SHARE_APP_ID");
      ClickReport.reportStringsFlag("629", "3", "2", true);
      break;
    case 11:
      // When the context is null the share is skipped, but the click is still reported below.
      if (this.mMContext != null)
      {
        if (!NetworkState.isNetworkAvailable())
        {
          ToastUtil.show(2131432548);
          // This break skips the click report as well as the share.
          break;
        }
        // Passes this panel as the callback, so the share flow can reach sendFeed and the other
        // interface methods.
        QZoneFeedUtil.startShare(this);
      }
      ClickReport.reportStringsFlag("629", "3", "3", true);
      break;
    default:
      break;
    }
  }

  private void shareToQQ(String title, String summary, String imageUrl, String targetUrl, String appId)
  {
    // A title and an image URL are both required. Without them the method does nothing, while case
    // 10 still reports the click. The summary and target URL may be empty.
    if ((!TextUtils.isEmpty(title)) && (!TextUtils.isEmpty(imageUrl)))
    {
      ShareUtils.QQShareData shareData = new ShareUtils.QQShareData();
      shareData.imageUrl = imageUrl;
      shareData.shareType = 2;
      shareData.appId = appId;
      shareData.shareMode = 1;
      shareData.title = title;
      shareData.summary = summary;
      shareData.sourceName = this.mActivity.getString(2131436475);
      shareData.fromQZone = true;
      shareData.targetUrl = targetUrl;
      ShareUtils.shareToQQ(this.mActivity, shareData, 0);
    }
  }

  @Override
  public void refresh()
  {
  }

  @Override
  public void sendFeed(String firstText, String secondText, String thirdText, String fourthText, int mode, int type, Serializable serializableExtra, Parcelable parcelableExtra, int requestCode, String extraText, boolean flag)
  {
    // The intent is built from the caller's texts and extras, with 0 in the mode position and
    // fixed trailing values, and is started for a result under the same requestCode.
    Intent intent = QZoneFeedUtil.createFeedActionIntent(this.mMContext, firstText, secondText, thirdText, fourthText, 0, type, serializableExtra, parcelableExtra, requestCode, extraText, null, flag, false, 4);
    this.mActivity.startActivityForResult(intent, requestCode);
  }

  /**
   * Must be called before menu item 10 is picked, or the QQ share will find no title or image and
   * do nothing.
   */
  public void setShareInfo(String title, String summary, String urlPic, String url)
  {
    this.shareTitle = title;
    this.shareSummary = summary;
    this.shareUrlPic = urlPic;
    this.shareUrl = url;
  }

  @Override
  public void showBusinessFeed(BusinessFeedData feedData)
  {
  }

  @Override
  public boolean hasBusinessEntry()
  {
    return false;
  }

  public void toggleGridView()
  {
    if (this.gridView == null)
      createGridView();
    // Follows the null check above, which guarantees the grid exists here, so each call flips it
    // between shown and dismissed.
    if (this.gridView.isShowing())
      this.gridView.dismiss();
    else
      this.gridView.show();
  }
}
