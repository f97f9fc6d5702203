/*
 * Feeds a ViewPager of live-video banners from a list of MultiBanner records and builds one page
 * view per entry. setData copies the list and, when it has several entries, appends the last one
 * again so a trailing side page exists. getItemType then picks one of three page layouts by
 * position and count, and getPageItemWidth and getPageWidth size the pages to match. Click
 * listeners call onPageClickOf, which opens either the banner's scheme or, on the trailing page,
 * the live show. Each page is keyed by its own View, and clearData empties the list every other
 * method reads.
 */
package com.syteria.component.banner;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.util.LiveVideoBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneSchemeHandleLogic;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.syteria.widget.AsyncImageView;
import com.tencent.component.media.image.processor.RoundCornerProcessor;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.AdCloseClickListener;
import unnamed.BannerItemClickListener;
import unnamed.CoverProcessor;
import unnamed.SideCoverProcessor;
import unnamed.SideItemClickListener;
import unnamed.SingleItemClickListener;

public class LiveVideoBannerNew$LiveVideoPagerAdapter extends PagerAdapter
{
  /**
   * Owning banner. It supplies the context for inflating views and opening schemes, and its
   * closeButton field is overwritten when a single-page layout is built.
   */
  public final LiveVideoBannerNew liveVideoBanner;
  /**
   * Backing list of MultiBanner records, never reassigned after construction. When it has more
   * than one entry, its last element is the duplicate added by setData.
   */
  List banners;

  public LiveVideoBannerNew$LiveVideoPagerAdapter(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    this.liveVideoBanner = paramLiveVideoBannerNew;
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    this.banners = new ArrayList();
  }

  /**
   * Static entry point through which the item click listeners reach the private onPageClick.
   */
  public static void onPageClickOf(LiveVideoBannerNew$LiveVideoPagerAdapter paramLiveVideoPagerAdapter, int paramInt)
  {
    paramLiveVideoPagerAdapter.onPageClick(paramInt);
  }

  private void onPageClick(int paramInt)
  {
    // Reports 2 when there are several pages and 1 for a lone page.
    int i = getCount() > 1 ? 2 : 1;
    LiveVideoBannerManager.getInstance().report(8, 30, i);
    // The trailing page holds a copy of the last banner, so it opens the live show instead of that
    // banner's scheme. The show mode comes from a per-account config value that defaults to 1.
    if ((getCount() > 1) && (paramInt == getCount() - 1))
    {
      int j = LocalMultiProcConfig.getInt("qzone_plus_live_show", 1, LoginData.getInstance().getUin());
      QZoneSchemeHandleLogic.handleLiveShow(LiveVideoBannerNew.contextOf(this.liveVideoBanner), j);
    }
    else if ((getCount() > paramInt) && (getBanner(paramInt) != null))
    {
      // Reached only when the position is below getCount() and the entry is non-null. Both the
      // scheme URL and the jump URL come from the banner.
      MultiBanner localMultiBanner = getBanner(paramInt);
      SchemeInfo localSchemeInfo = new SchemeInfo(localMultiBanner.schemaurl);
      localSchemeInfo.jumpUrl = localMultiBanner.jmpUrl;
      QZoneSchemeManager.handleScheme(this.liveVideoBanner.getContext(), localSchemeInfo);
    }
  }

  void clearData()
  {
    this.banners.clear();
  }

  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    View localView = (View)paramObject;
    if (localView != null)
      paramViewGroup.removeView(localView);
  }

  /**
   * Counts of 10000 and up are abbreviated to whole ten-thousands with the 万 suffix, rounding half
   * up on the remainder. For example, 12345 has remainder 2345 and gives "1万", and 15000 has
   * remainder 5000 and gives "2万". Smaller counts such as 9999 stay as plain digits.
   */
  private String formatCount(MultiBanner paramMultiBanner)
  {
    String str = String.valueOf(paramMultiBanner.num);
    if (paramMultiBanner.num >= 10000)
    {
      if (paramMultiBanner.num % 10000 >= 5000)
        return String.valueOf(1 + paramMultiBanner.num / 10000) + "万";
      str = String.valueOf(paramMultiBanner.num / 10000) + "万";
    }
    return str;
  }

  private MultiBanner getBanner(int paramInt)
  {
    return (MultiBanner)this.banners.get(paramInt);
  }

  /**
   * Returning POSITION_NONE makes the ViewPager discard and re-instantiate its pages after
   * notifyDataSetChanged, so they are rebuilt from the current list.
   */
  public int getItemPosition(Object paramObject)
  {
    return -2;
  }

  // 1: only page, 3: trailing page, 2: any other page
  private int getItemType(int paramInt)
  {
    int i = getCount();
    if (i == 1)
      return 1;
    if (paramInt == i - 1)
      return 3;
    return 2;
  }

  /**
   * With several pages, each page is itemWidth wide, and the first and last get 12dp more to cover
   * the padding instantiateItem adds on their outer edge. A single page, or an empty or null list,
   * takes the full screen width.
   */
  public int getPageItemWidth(int paramInt)
  {
    int i;
    if ((this.banners != null) && (this.banners.size() > 1))
    {
      i = LiveVideoBannerNew.itemWidth;
      if ((paramInt == 0) || (paramInt == this.banners.size() - 1))
        i += ViewUtils.dpToPx(12.0F);
    }
    else
    {
      i = ViewUtils.getScreenWidth();
    }
    return i;
  }

  /**
   * ViewPager expects page width as a fraction of the screen width. For example, a 1080px screen
   * at 3x density gives the first page 390 + 36 = 426px, which is about 0.39.
   */
  public float getPageWidth(int paramInt)
  {
    return (float)getPageItemWidth(paramInt) / ViewUtils.getScreenWidth();
  }

  /**
   * Includes the duplicated trailing entry, so three banners give four pages.
   */
  public int getCount()
  {
    if (this.banners != null)
      return this.banners.size();
    return 0;
  }

  /**
   * Builds the page for the type returned by getItemType, adds it to the container and returns it
   * as the page key. getItemType only yields 1, 2 or 3, so one branch always assigns the view. The
   * banner is fetched before any branch runs, so the position must lie inside the list.
   */
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    View localView1 = null;
    int i = getItemType(paramInt);
    MultiBanner localMultiBanner = getBanner(paramInt);
    // Middle pages hide the side element and show the cover, the formatted count and, if present,
    // the nickname text.
    if (i == 2)
    {
      View localView4 = LayoutInflater.from(LiveVideoBannerNew.contextOf(this.liveVideoBanner)).inflate(2130970471, null);
      localView4.findViewById(2131370626).setVisibility(View.GONE);
      AsyncImageView localAsyncImageView1 = (AsyncImageView)localView4.findViewById(2131370621);
      CellTextView localCellTextView5 = (CellTextView)localView4.findViewById(2131370624);
      CellTextView localCellTextView6 = (CellTextView)localView4.findViewById(2131370625);
      localAsyncImageView1.setAsyncImageProcessor(new CoverProcessor(this));
      localAsyncImageView1.setAsyncImage(localMultiBanner.coverurl);
      localCellTextView5.setText(formatCount(localMultiBanner));
      if ((localCellTextView6 != null) && (!TextUtils.isEmpty(localMultiBanner.strNicks)))
        localCellTextView6.setText(localMultiBanner.strNicks);
      // This left padding on the first page matches the extra 12dp that getPageItemWidth gives it.
      if (paramInt == 0)
        localView4.setPadding(ViewUtils.dpToPx(12.0F), 0, 0, 0);
      localView4.setOnClickListener(new BannerItemClickListener(this, paramInt));
      localView1 = localView4;
    }
    else if (i == 3)
    {
      // The trailing page hides the main content, shows only the side element, and pads its right
      // edge by 12dp to match its extra width.
      View localView3 = LayoutInflater.from(LiveVideoBannerNew.contextOf(this.liveVideoBanner)).inflate(2130970471, null);
      localView3.findViewById(2131370620).setVisibility(View.GONE);
      View localView2 = localView3.findViewById(2131370626);
      localView2.setVisibility(View.VISIBLE);
      localView3.setPadding(0, 0, ViewUtils.dpToPx(12.0F), 0);
      AsyncImageView localAsyncImageView2 = (AsyncImageView)localView3.findViewById(2131370627);
      localAsyncImageView2.setAsyncImageProcessor(new SideCoverProcessor(this));
      // The cover and click listener are set only when the entry exists, so a missing entry leaves
      // an unclickable side view.
      if ((getCount() > paramInt) && (this.banners.get(paramInt) != null))
      {
        localAsyncImageView2.setAsyncImage(getBanner(paramInt).coverurl);
        localView2.setOnClickListener(new SideItemClickListener(this, paramInt));
      }
      localView1 = localView3;
    }
    else if (i == 1)
    {
      // A single banner uses a separate layout with summary, nickname and count text. Each text
      // view is made non-clickable so that taps reach the listener on the surrounding
      // RelativeLayout.
      View localView5 = LayoutInflater.from(LiveVideoBannerNew.contextOf(this.liveVideoBanner)).inflate(2130970472, null);
      RelativeLayout localRelativeLayout = (RelativeLayout)localView5.findViewById(2131370629);
      localRelativeLayout.setClickable(true);
      localRelativeLayout.setVisibility(View.VISIBLE);
      AsyncImageView localAsyncImageView3 = (AsyncImageView)localView5.findViewById(2131370630);
      localAsyncImageView3.setClickable(false);
      localAsyncImageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Only the first two and last two radii are 2dp and the middle four stay zero, so only some
      // corners are rounded.
      float[] arrayOfFloat = { ViewUtils.dpToPx(2.0F), ViewUtils.dpToPx(2.0F), 0.0F, 0.0F, 0.0F, 0.0F, ViewUtils.dpToPx(2.0F), ViewUtils.dpToPx(2.0F) };
      localAsyncImageView3.setAsyncImageProcessor(new RoundCornerProcessor(arrayOfFloat));
      localAsyncImageView3.setAsyncImage(localMultiBanner.coverurl);
      localAsyncImageView3.setDefaultImage(2130842324);
      localAsyncImageView3.setClickable(false);
      CellTextView localCellTextView1 = (CellTextView)localView5.findViewById(2131370632);
      localCellTextView1.setMaxLine(2);
      // Text sizes are passed as pixel values converted from dp.
      localCellTextView1.setTextSize(ViewUtils.dpToPx(16.0F));
      localCellTextView1.setClickable(false);
      localCellTextView1.setCellClickable(false);
      localCellTextView1.setLongclickable(false);
      CellTextView localCellTextView2 = (CellTextView)localView5.findViewById(2131370625);
      localCellTextView2.setMaxLine(1);
      localCellTextView2.setTextSize(ViewUtils.dpToPx(14.0F));
      localCellTextView2.setMaxWidth(ViewUtils.dpToPx(80.0F));
      localCellTextView2.setEllipsisStr("");
      localCellTextView2.setClickable(false);
      localCellTextView2.setCellClickable(false);
      localCellTextView2.setLongclickable(false);
      CellTextView localCellTextView3 = (CellTextView)localView5.findViewById(2131370624);
      localCellTextView3.setMaxLine(1);
      localCellTextView3.setTextSize(ViewUtils.dpToPx(14.0F));
      localCellTextView3.setEllipsisStr("");
      localCellTextView3.setClickable(false);
      localCellTextView3.setCellClickable(false);
      localCellTextView3.setLongclickable(false);
      // Replaces the banner's closeButton, which getHostContext set from the title row, with this
      // page's close view and gives it an ad-close listener.
      this.liveVideoBanner.closeButton = localView5.findViewById(2131370637);
      this.liveVideoBanner.closeButton.setOnClickListener(new AdCloseClickListener(this));
      localRelativeLayout.setOnClickListener(new SingleItemClickListener(this, paramInt));
      localRelativeLayout.setVisibility(View.VISIBLE);
      // The summary and nickname are set only when non-empty; otherwise the layout's own text
      // stays.
      if (!TextUtils.isEmpty(localMultiBanner.summary))
      {
        localCellTextView1.setText(localMultiBanner.summary);
        System.out.println("-----------------livevideobanner---summary--" + localMultiBanner.summary);
      }
      localCellTextView3.setText(formatCount(localMultiBanner));
      if (!TextUtils.isEmpty(localMultiBanner.strNicks))
        localCellTextView2.setText(localMultiBanner.strNicks);
      localView1 = localView5;
    }
    paramViewGroup.addView(localView1);
    return localView1;
  }

  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }

  /**
   * Replaces the contents in place. For example, [A, B, C] becomes [A, B, C, C], making page 3 the
   * trailing side page. [A] stays [A] as a single page, and an empty list leaves no pages.
   */
  public void setData(List paramList)
  {
    this.banners.clear();
    this.banners.addAll(paramList);
    // with several banners, the last one is repeated as an extra trailing page
    if (paramList.size() > 1)
      this.banners.add(paramList.get(paramList.size() - 1));
  }
}
