/*
 * Builds a paged grid of recommended feeds inside a FeedAutoVideo. init stores the context and
 * size, then computeLayout picks a layout mode, page width and header margins. Next, init inflates
 * and attaches the root layout once, guarded by the added flag, and looks up its child views.
 * setRecommendData then sizes the root, pager, dot container and footer, and buildPages creates
 * one grid page and one indicator dot per page, installs the pager adapter and listener, and
 * reports which feeds the first page exposes. detach removes the root and clears added, so the
 * next init inflates a fresh layout.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.RecommAdapter;
import unnamed.RecommClickListener;
import unnamed.RecommPageChangeListener;
import unnamed.RecommPagerAdapter;
import android.view.Gravity;

public class FeedVideoRecommView
{
  // 0 = landscape, 1 = portrait, 2 = nearly square, 10 = unsupported size
  public int layoutMode;
  public Context context;
  ViewGroup dotContainer;
  ImageView dotView;
  RelativeLayout rootLayout;
  TextView footerText;
  public FeedAutoVideo autoVideo;
  public ViewPagerMatchParent viewPager;
  public ArrayList pageViews;
  /**
   * True while rootLayout is attached to autoVideo; init skips inflation when it is set.
   */
  boolean added;
  public ImageView[] dots;
  /**
   * Width in pixels of each page's grid, set by computeLayout: 161dp in portrait mode and 301dp
   * otherwise.
   */
  int pageWidth;
  ViewGroup footerLayout;
  TextView headerText;
  public ArrayList recommendFeeds;
  int headerLeftMargin;
  int headerTopMargin;
  int width;
  int height;
  /**
   * Number of full pages, from 1 to 3 once setRecommendData succeeds.
   */
  int pageCount;
  
  public FeedVideoRecommView()
  {
    // Touch a class from another dex so this class is not pre-verified.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Width must be at most 16:9 of the height plus 2, and at least the screen width less
   * AreaManager.dp40. The product is taken in ints before the float division: for height 360, the
   * limit is 362*16/9.0 = 643.56, so width 643 passes and 644 fails.
   */
  public static boolean isSizeSupported(int paramInt1, int paramInt2)
  {
    return (paramInt1 <= (paramInt2 + 2) * 16 / 9.0F) && (paramInt1 >= FeedGlobalEnv.getInstance().getScreenWidth() - AreaManager.dp40);
  }

  static int dpToPx(float paramFloat)
  {
    return FeedUIHelper.dpToPx(paramFloat);
  }
  
  public static boolean isNearlySquare(int paramInt1, int paramInt2)
  {
    // The comparison uses the pixel value that dpToPx returns for 35dp.
    return Math.abs(paramInt1 - paramInt2) < dpToPx(35.0F);
  }
  
  boolean setRecommendData(int paramInt1, int paramInt2, ArrayList feeds)
  {
	  // Mode 10 returns false and changes no state.
	  if (10 != this.layoutMode)
      {
		// Integer division drops a partial page. For example, 7 feeds at 2 per page give 3 pages,
		// while 5 feeds at 4 per page give 1 page and leave one feed out. Likewise 10 feeds at 2
		// per page give 5, which is then capped to 3.
		this.pageCount = (feeds.size() / getItemsPerPage());
        if (this.pageCount == 0)
        {
          return false;
        }
        if (this.pageCount > 3)
        {
          this.pageCount = 3;
        }
        this.recommendFeeds = feeds;
        FrameLayout.LayoutParams localLayoutParams1 = (FrameLayout.LayoutParams)this.rootLayout.getLayoutParams();
        localLayoutParams1.width = paramInt1;
        localLayoutParams1.height = paramInt2;
        this.rootLayout.setLayoutParams(localLayoutParams1);
        RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams)this.viewPager.getLayoutParams();
        localLayoutParams2.width = paramInt1;
        localLayoutParams2.height = paramInt2;
        this.viewPager.setLayoutParams(localLayoutParams2);
        // The dot container and footer take only the new width; their heights come from the
        // layout.
        RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams)this.dotContainer.getLayoutParams();
        localLayoutParams3.width = paramInt1;
        this.dotContainer.setLayoutParams(localLayoutParams3);
        RelativeLayout.LayoutParams localLayoutParams4 = (RelativeLayout.LayoutParams)this.footerLayout.getLayoutParams();
        localLayoutParams4.width = paramInt1;
        this.footerLayout.setLayoutParams(localLayoutParams4);
        return buildPages(paramInt1, paramInt2);
      }
      return false;
  }
  
  public int getItemsPerPage()
  {
    return 2 == this.layoutMode ? 4 : 2;
  }
  
  public static int getMaxRecommendCount(int paramInt1, int paramInt2)
  {
    // These limits equal the 3-page cap times the items per page: 3×4 in square mode and 3×2
    // otherwise.
    return isNearlySquare(paramInt1, paramInt2) ? 12 : 6;
  }
  
  public void detach()
  {
	if ((this.rootLayout != null) && (this.autoVideo != null))
	{
	 this.autoVideo.removeView(this.rootLayout);
	 this.added = false;
	}
  }
  
  protected boolean buildPages(int widt, int heig)
  {
	  boolean flag = false;
      if (10 != this.layoutMode)
      {
        // Pages are rebuilt from scratch on every call, replacing any earlier list.
        this.pageViews = new ArrayList<>();
        LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        localLayoutParams1.setMargins(this.headerLeftMargin, this.headerTopMargin, 0, 0);
        this.headerText.setLayoutParams(localLayoutParams1);
        int n1 = this.pageCount;
        for (int i1 = 0; i1 < n1; i1++)
         {
          LinearLayout localLinearLayout = new LinearLayout(this.context);
          localLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
          LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(this.pageWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
          // 17 is the value of Gravity.CENTER.
          localLayoutParams2.gravity = 17;
          localLayoutParams2.leftMargin = 0;
          localLayoutParams2.rightMargin = 0;
          GridView localGridView = new GridView(this.context);
          localGridView.setNumColumns(getColumnCount());
          localGridView.setHorizontalSpacing(getHorizontalSpacing());
          localGridView.setSelector(android.R.color.transparent);
          localGridView.setGravity(17);
          // Each grid's adapter receives this view and its own page index.
          localGridView.setAdapter(new RecommAdapter(this, i1));
          localGridView.setPadding(0, 0, 0, 0);
          localLinearLayout.addView(localGridView, localLayoutParams2);
          this.pageViews.add(localLinearLayout);
         }
        // There is one dot per page, and the first dot starts with a different drawable from the
        // rest.
        this.dots = new ImageView[this.pageViews.size()];
        this.dotContainer.removeAllViews();
       for (int n2 = 0; n2 < this.pageViews.size(); n2 ++)
        {
         LinearLayout.LayoutParams localLayoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         // These margins and the 25×25 dot size are raw pixels, not dp.
         localLayoutParams3.setMargins(15, 0, 0, 0);
         this.dotView = new ImageView(this.context);
         this.dotView.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
         this.dots[n2] = this.dotView;
         if (n2 == 0)
         {
          this.dots[n2].setBackgroundResource(FeedResources.getDrawableId(756));
         }
         else
         {
          this.dots[n2].setBackgroundResource(FeedResources.getDrawableId(757));
         }
         this.dotContainer.addView(this.dots[n2], localLayoutParams3);
        }
        this.viewPager.setAdapter(new RecommPagerAdapter(this));
        this.viewPager.setOnPageChangeListener(new RecommPageChangeListener(this, this.viewPager));
        int i2 = this.viewPager.getPaddingTop();
        int i3 = this.viewPager.getPaddingBottom();
        FeedEnv.getInstance().reportClick("1", "0");
		// The exposure report covers the first getItemsPerPage feeds, which is the first page. The
		// list has at least that many, because pageCount is at least 1 by this point.
		ArrayList localArrayList = new ArrayList<>();
		for (int i = 0; i < getItemsPerPage(); i++) {
			localArrayList.add(this.recommendFeeds.get(i));
		}
		this.autoVideo.reportRecommendExposed(this.viewPager, localArrayList);
        flag = true;
      }
      return flag;
  }
  
  public boolean init(Context context, FeedAutoVideo autoVideo, int width, int height, ArrayList allRecommendFeeds)
  {
    this.autoVideo = autoVideo;
    this.context = context;
    this.width = width;
    this.height = height;
    computeLayout(width, height);
    // Returns early, before any inflation, when the feeds cannot fill even one page.
    if (allRecommendFeeds.size() < getItemsPerPage()) {
      return false;
    }
    if (!this.added)
    {
      FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
      try
      {
        // An inflation exception is only printed. rootLayout then keeps its previous value, and
        // the null check below ends init if none exists.
        this.rootLayout = ((RelativeLayout)LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1679), null));
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      if (this.rootLayout == null) {
        return false;
      }
      this.autoVideo.addView(this.rootLayout, -1, height);
      this.added = true;
    }
    // Child views are looked up again on every init, including when the root was already attached.
    this.viewPager = ((ViewPagerMatchParent)this.rootLayout.findViewById(FeedResources.getViewId(2444)));
    this.dotContainer = ((ViewGroup)this.rootLayout.findViewById(FeedResources.getViewId(2445)));
    this.headerText = ((TextView)this.rootLayout.findViewById(FeedResources.getViewId(2446)));
    this.footerLayout = ((ViewGroup)this.rootLayout.findViewById(FeedResources.getViewId(2447)));
    this.footerText = ((TextView)this.rootLayout.findViewById(FeedResources.getViewId(2448)));
    this.footerLayout.setOnClickListener(new RecommClickListener(this));
    return setRecommendData(width, height, allRecommendFeeds);
  }
  
  protected int getColumnCount()
  {
    // Portrait mode gives 1 column holding 2 items; landscape gives 2 columns with 2 items, and
    // square mode gives 2 columns with 4 items.
    return 1 != this.layoutMode ? 2 : 1;
  }
  
  public void setVisibility(int paramInt)
  {
    if (this.rootLayout != null) {
      this.rootLayout.setVisibility(paramInt);
    }
  }
  
  public final void measure(int paramInt1, int paramInt2)
  {
    if (this.rootLayout != null) {
      this.rootLayout.measure(paramInt1, paramInt2);
    }
  }
  
  public void computeLayout(int paramInt1, int paramInt2)
  {
    // The square test runs first, so a nearly square size gets mode 2 even if isSizeSupported
    // would reject it. For mode 10, the method returns and leaves pageWidth and the margins from
    // the previous call.
    if (isNearlySquare(paramInt1, paramInt2)) {
      this.layoutMode = 2;
    } else if (!isSizeSupported(paramInt1, paramInt2)) {
      this.layoutMode = 10;
      return;
    } else if (paramInt1 > paramInt2) {
      this.layoutMode = 0;
    } else {
      this.layoutMode = 1;
    }
    if (1 == this.layoutMode) {
      this.pageWidth = dpToPx(161.0F);
    } else {
      this.pageWidth = dpToPx(301.0F);
    }
    // This centers the page horizontally; for example, width 1080 with a 903px page gives
    // (1080-903)/2 = 88.
    this.headerLeftMargin = ((paramInt1 - this.pageWidth) / 2);
    if (1 == this.layoutMode)
    {
      // Portrait: half the height left after two 117dp rows, less 14dp and 13dp.
      this.headerTopMargin = ((paramInt2 - dpToPx(117.0F) * 2) / 2 - dpToPx(14.0F) - dpToPx(13.0F));
      return;
    }
    if (this.layoutMode == 0)
    {
      // Landscape subtracts a single 101dp row before halving.
      this.headerTopMargin = ((paramInt2 - dpToPx(101.0F)) / 2 - dpToPx(14.0F) - dpToPx(13.0F));
      return;
    }
    // Square mode subtracts two 107dp rows.
    this.headerTopMargin = ((paramInt2 - dpToPx(107.0F) * 2) / 2 - dpToPx(14.0F) - dpToPx(13.0F));
  }
  
  public void setCurrentPage(int paramInt)
  {
    // Passing false jumps straight to the page without smooth scrolling.
    this.viewPager.setCurrentItem(paramInt, false);
  }
  
  protected int getHorizontalSpacing()
  {
    // Portrait's single column needs no spacing; the other modes get 15dp.
    return 1 == this.layoutMode ? 0 : dpToPx(15.0F);
  }
  
  public boolean isLastItem(int page, int position)
  {
    // True only for the final slot of the final page, counted by pageCount, so feeds beyond the
    // 3-page cap never count.
    return page == this.pageCount - 1 && position == getItemsPerPage() - 1;
  }
}
