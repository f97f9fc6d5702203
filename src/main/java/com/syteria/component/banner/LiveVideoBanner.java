/*
 * Shows a live-video ad banner with one main entry and up to three thumbnail entries. It is
 * inflated from a ViewStub; initViews then binds the child views, wires clicks, hides the root and
 * sets initialized. setVisible and onClick do nothing until that has happened. setBannerData loads
 * on a background handler-thread looper and delivers the result on the main looper, passing both
 * steps this banner and the data. Clicks are reported through LiveVideoBannerManager and open the
 * scheme of the chosen MultiBanner entry, or of the whole ad. A handler message changes the
 * background alpha.
 */
package com.syteria.component.banner;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.component.banner.BusinessADBannerData;
import com.syteria.common.account.LoginData;
import com.syteria.component.VideoBannerImageView;
import com.syteria.component.banner.util.LiveVideoBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.tencent.component.hdasync.HdAsync;

import cooperation.qzone.report.lp.LpReportInfo_dc01245;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.LiveVideoBannerLoadTask;
import unnamed.LiveVideoBannerResultCallback;

public class LiveVideoBanner extends Banner
  implements View.OnClickListener
{
  /**
   * Current ad data; onClick reads its multibanner list and scheme URLs. It is assigned only
   * through the static setAdData accessor.
   */
  private BusinessADBannerData adData;
  private TextView badgeView;
  private RelativeLayout badgeLayout;
  private RelativeLayout closeLayout;
  private Context context;
  private VideoBannerImageView imageFirst;
  private VideoBannerImageView imageSecond;
  private VideoBannerImageView imageThird;
  private CellTextView mainTitle;
  private RelativeLayout mainLayout;
  private VideoBannerImageView mainImage;
  private CellTextView subTitleFirst;
  private CellTextView subTitleSecond;
  private RelativeLayout moreLayout;
  /**
   * Null until onInflate runs, so every method that touches it checks for null first.
   */
  public View rootView;

  /**
   * These static accessors let code holding a banner instance read or set its private fields and
   * call its private methods.
   */
  public static Context getBannerContext(LiveVideoBanner paramBanner)
  {
    return paramBanner.context;
  }

  public static RelativeLayout getMainLayout(LiveVideoBanner paramBanner)
  {
    return paramBanner.mainLayout;
  }

  public static TextView getBadgeView(LiveVideoBanner paramBanner)
  {
    return paramBanner.badgeView;
  }

  public static BusinessADBannerData getAdData(LiveVideoBanner paramBanner)
  {
    return paramBanner.adData;
  }

  /**
   * Returns the value it stores, so a caller can assign and use it in one expression.
   */
  public static BusinessADBannerData setAdData(LiveVideoBanner paramBanner, BusinessADBannerData paramData)
  {
    paramBanner.adData = paramData;
    return paramData;
  }

  public static VideoBannerImageView getMainImage(LiveVideoBanner paramBanner)
  {
    return paramBanner.mainImage;
  }

  public static CellTextView getMainTitle(LiveVideoBanner paramBanner)
  {
    return paramBanner.mainTitle;
  }

  public static void updateBackgroundAlpha(LiveVideoBanner paramBanner, int paramInt)
  {
    paramBanner.setBackgroundAlpha(paramInt);
  }

  public static void reportBannerExposure(LiveVideoBanner paramBanner, ArrayList paramArrayList)
  {
    paramBanner.reportExposure(paramArrayList);
  }

  public static RelativeLayout getMoreLayout(LiveVideoBanner paramBanner)
  {
    return paramBanner.moreLayout;
  }

  public static VideoBannerImageView getImageFirst(LiveVideoBanner paramBanner)
  {
    return paramBanner.imageFirst;
  }

  public static CellTextView getSubTitleSecond(LiveVideoBanner paramBanner)
  {
    return paramBanner.subTitleSecond;
  }

  public static RelativeLayout getBadgeLayout(LiveVideoBanner paramBanner)
  {
    return paramBanner.badgeLayout;
  }

  public static VideoBannerImageView getImageSecond(LiveVideoBanner paramBanner)
  {
    return paramBanner.imageSecond;
  }

  public static CellTextView getSubTitleFirst(LiveVideoBanner paramBanner)
  {
    return paramBanner.subTitleFirst;
  }

  public static VideoBannerImageView getImageThird(LiveVideoBanner paramBanner)
  {
    return paramBanner.imageThird;
  }

  public LiveVideoBanner(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    // Kept so onInflate can pass it to initViews; onInflate does nothing if it is null.
    this.context = paramContext;
  }

  // Reports an exposure for at most the first three banners.
  private void reportExposure(ArrayList paramArrayList)
  {
    if (paramArrayList != null)
    {
      // Caps the loop at the list size, so a list of 2 reports two entries and a list of 5 reports
      // three.
      int i = paramArrayList.size() > 3 ? 3 : paramArrayList.size();
      for (int j = 0; j < i; j++)
        LpReportInfo_dc01245.report(((MultiBanner)paramArrayList.get(j)).uUin, LoginData.getInstance().getUin(), 12, 0);
    }
  }

  private void setBackgroundAlpha(int paramInt)
  {
    if (this.rootView != null)
    {
      // Keeps the RGB of the color resource and replaces only its alpha. For example, paramInt 128
      // gives that color at about half opacity; Color.argb expects 0 to 255.
      int i = getResources().getColor(2131428116);
      int j = Color.argb(paramInt, Color.red(i), Color.green(i), Color.blue(i));
      this.rootView.setBackgroundColor(j);
    }
  }

  @Override
  public int getBannerHeight()
  {
    return 550;
  }

  @Override
  public int getBannerType()
  {
    return 16;
  }

  @Override
  public boolean isBannerShowing()
  {
    // Counts as showing only when inflated and VISIBLE; GONE or INVISIBLE both return false.
    return (this.rootView != null) && (this.rootView.getVisibility() == View.VISIBLE);
  }

  @Override
  public void onClick(View paramView)
  {
    // Before initViews, without ad data, or with a null view, a click neither reports nor
    // navigates.
    if ((this.initialized) && (this.adData != null) && (this.adData.multibanner != null) && (paramView != null))
    {
      int i;
      // Layout code sent with the report: 2 when there are several entries, 1 for a single entry.
      // A list of 3 gives 2.
      if (this.adData.multibanner.size() > 1)
        i = 2;
      else
        i = 1;
      // The report is sent before dispatch. A click on the view registered as closeLayout uses
      // code 31, and any other click uses 30.
      if (paramView.getId() == 2131305007)
        LiveVideoBannerManager.getInstance().report(8, 31, i, true);
      else
        LiveVideoBannerManager.getInstance().report(8, 30, i, true);
      switch (paramView.getId())
      {
      // The main layout and the more layout open the sole entry when there is exactly one.
      // Otherwise they open the ad-level scheme, but only if its scheme or jump URL is non-empty.
      case 2131304989:
      case 2131305000:
        if (this.adData != null)
        {
          if (this.adData.multibanner.size() == 1)
          {
            MultiBanner localMultiBanner3 = (MultiBanner)this.adData.multibanner.get(0);
            SchemeInfo localSchemeInfo4 = new SchemeInfo(localMultiBanner3.schemaurl);
            localSchemeInfo4.jmpUrl = localMultiBanner3.jmpUrl;
            QZoneSchemeManager.openScheme(getContext(), localSchemeInfo4);
          }
          else if ((!TextUtils.isEmpty(this.adData.schemeUrl)) || (!TextUtils.isEmpty(this.adData.strJmpUrl)))
          {
            SchemeInfo localSchemeInfo3 = new SchemeInfo(this.adData.schemeUrl);
            localSchemeInfo3.jmpUrl = this.adData.strJmpUrl;
            QZoneSchemeManager.openScheme(getContext(), localSchemeInfo3);
          }
        }
        break;
      // The first thumbnail opens entry 0, but only when there are at least two entries. A single
      // entry is reached through the main layout instead.
      case 2131305004:
        if (this.adData.multibanner.size() > 1)
        {
          MultiBanner localMultiBanner2 = (MultiBanner)this.adData.multibanner.get(0);
          SchemeInfo localSchemeInfo2 = new SchemeInfo(localMultiBanner2.schemaurl);
          localSchemeInfo2.jmpUrl = localMultiBanner2.jmpUrl;
          QZoneSchemeManager.openScheme(getContext(), localSchemeInfo2);
        }
        break;
      case 2131305005:
        if (this.adData.multibanner.size() > 1)
        {
          MultiBanner localMultiBanner1 = (MultiBanner)this.adData.multibanner.get(1);
          SchemeInfo localSchemeInfo1 = new SchemeInfo(localMultiBanner1.schemaurl);
          localSchemeInfo1.jmpUrl = localMultiBanner1.jmpUrl;
          QZoneSchemeManager.openScheme(getContext(), localSchemeInfo1);
        }
        break;
      // The third thumbnail needs at least three entries; otherwise the click is only reported.
      case 2131305006:
        if (this.adData.multibanner.size() > 2)
        {
          MultiBanner localMultiBanner0 = (MultiBanner)this.adData.multibanner.get(2);
          SchemeInfo localSchemeInfo0 = new SchemeInfo(localMultiBanner0.schemaurl);
          localSchemeInfo0.jmpUrl = localMultiBanner0.jmpUrl;
          QZoneSchemeManager.openScheme(getContext(), localSchemeInfo0);
        }
        break;
      case 2131305007:
        // Closing just hides the root view; ad data and initialized stay as they were.
        setVisible(false);
        break;
      default:
        break;
      }
    }
  }

  @Override
  public void onInflate(ViewStub paramViewStub)
  {
    // ViewStub.inflate throws if it is called again after the stub has been replaced, so this
    // expects a single call.
    if ((paramViewStub != null) && (this.context != null))
    {
      this.rootView = paramViewStub.inflate();
      initViews(this.context);
    }
  }

  @Override
  public void setBannerData(BannerStruct paramBannerStruct)
  {
    // The load task runs on the named handler thread's looper. The result callback then runs on
    // the main looper, where views may be touched.
    HdAsync.with(this).then(new LiveVideoBannerLoadTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"), paramBannerStruct)).then(new LiveVideoBannerResultCallback(this, Looper.getMainLooper(), paramBannerStruct)).call();
  }

  @Override
  public void setVisible(boolean paramBoolean)
  {
    // Calls made before initViews are ignored, not deferred.
    if ((this.initialized) && (this.rootView != null))
    {
      if (!paramBoolean)
        this.rootView.setVisibility(View.GONE);
      else
        this.rootView.setVisibility(View.VISIBLE);
    }
  }

  protected void initViews(Context paramContext)
  {
    if ((this.rootView != null) && (paramContext != null))
    {
      // Each findViewById result is used without a null check, so the inflated layout must contain
      // every one of these ids.
      this.mainLayout = ((RelativeLayout)this.rootView.findViewById(2131304989));
      this.mainLayout.setClickable(true);
      this.mainImage = ((VideoBannerImageView)this.rootView.findViewById(2131304990));
      // The image and titles are not clickable, so taps on them fall through to mainLayout's
      // listener.
      this.mainImage.setClickable(false);
      this.mainTitle = ((CellTextView)this.rootView.findViewById(2131304992));
      this.mainTitle.setMaxLine(2);
      this.mainTitle.setTextSize(ViewUtils.dpToPx(16.0F));
      this.mainTitle.setClickable(false);
      this.mainTitle.setCellClickable(false);
      this.mainTitle.setLongclickable(false);
      this.subTitleFirst = ((CellTextView)this.rootView.findViewById(2131304997));
      this.subTitleFirst.setMaxLine(1);
      this.subTitleFirst.setTextSize(ViewUtils.dpToPx(14.0F));
      // An empty ellipsis string means a one-line subtitle is cut off with no trailing marker.
      this.subTitleFirst.setEllipsisStr("");
      this.subTitleFirst.setClickable(false);
      this.subTitleFirst.setCellClickable(false);
      this.subTitleFirst.setLongclickable(false);
      this.subTitleSecond = ((CellTextView)this.rootView.findViewById(2131304999));
      this.subTitleSecond.setMaxLine(1);
      this.subTitleSecond.setTextSize(ViewUtils.dpToPx(14.0F));
      this.subTitleSecond.setEllipsisStr("");
      this.subTitleSecond.setClickable(false);
      this.subTitleSecond.setCellClickable(false);
      this.subTitleSecond.setLongclickable(false);
      this.moreLayout = ((RelativeLayout)this.rootView.findViewById(2131305000));
      this.imageFirst = ((VideoBannerImageView)this.rootView.findViewById(2131305004));
      this.imageSecond = ((VideoBannerImageView)this.rootView.findViewById(2131305005));
      this.imageThird = ((VideoBannerImageView)this.rootView.findViewById(2131305006));
      this.badgeView = ((TextView)this.rootView.findViewById(2131305002));
      this.badgeLayout = ((RelativeLayout)this.rootView.findViewById(2131305003));
      this.closeLayout = ((RelativeLayout)this.rootView.findViewById(2131305007));
      this.closeLayout.setClickable(true);
      // These five views are the only ones routed to onClick; moreLayout gets no listener here.
      this.mainLayout.setOnClickListener(this);
      this.closeLayout.setOnClickListener(this);
      this.imageFirst.setOnClickListener(this);
      this.imageSecond.setOnClickListener(this);
      this.imageThird.setOnClickListener(this);
      // Starts hidden, so the banner stays invisible until something calls setVisible(true).
      this.rootView.setVisibility(View.GONE);
      // Set last, after every view is bound, so onClick and setVisible never see half-initialized
      // fields.
      this.initialized = true;
    }
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage != null)
    {
      switch (paramMessage.what)
      {
      // arg1 carries the new alpha, passed straight to setBackgroundAlpha; other message codes are
      // ignored.
      case 1193:
        setBackgroundAlpha(paramMessage.arg1);
        break;
      default:
        break;
      }
    }
  }
}
