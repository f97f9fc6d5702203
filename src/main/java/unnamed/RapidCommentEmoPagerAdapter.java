/*
 * Supplies a ViewPager with grid pages of emoticons, of rapid comment entries, or both, according
 * to two mode flags. The constructor and setMode configure the shared RapidCommentDataManager
 * singleton and take the page count from it. instantiateItem builds each page's grid on demand and
 * adds it to the container, and destroyItem removes it. Emoticon taps go through
 * EmoPageItemClickListener, which reads emoticonCallback from this adapter, while rapid comment
 * cells use the click listener passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.RapidCommentDataManager;
import com.syteria.widget.EmoWindowAdapter;
import com.syteria.widget.RapidCommentEmoView;
import com.syteria.widget.RapidCommentViewAdapter;
import com.syteria.widget.WrapContentGridView;
import com.tencent.mobileqq.emoticonview.EmoticonCallback;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class RapidCommentEmoPagerAdapter
  extends PagerAdapter
{
  /**
   * Cached value for getCount, recomputed by the constructor, setMode and notifyDataSetChanged.
   */
  private int pageCount = 0;
  /**
   * Package-private so EmoPageItemClickListener can read it; while null, emoticon taps are
   * ignored.
   */
  EmoticonCallback emoticonCallback = null;
  private boolean showEmo = false;
  final RapidCommentEmoView emoView;
  private View.OnClickListener onClickListener = null;
  private Context context = null;
  private boolean showRapidComment = false;
  
  public RapidCommentEmoPagerAdapter(RapidCommentEmoView emoView, Context context, boolean showEmo, EmoticonCallback emoticonCallback, boolean showRapidComment, View.OnClickListener onClickListener)
  {
    this.emoView = emoView;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.context = context;
    this.showEmo = showEmo;
    this.emoticonCallback = emoticonCallback;
    this.showRapidComment = showRapidComment;
    this.onClickListener = onClickListener;
    if (this.showEmo) {
      RapidCommentDataManager.getInstance().configure(2, 2);
    } else {
      RapidCommentDataManager.getInstance().configure(0, 0);
    }
    // With both flags false the static emoPageCount is used, so the pager still shows emoticon
    // pages.
    if ((this.showEmo) && (this.showRapidComment)) {
      this.pageCount = RapidCommentDataManager.getInstance().getCombinedPageCount();
    } else if (this.showRapidComment) {
      this.pageCount = RapidCommentDataManager.getInstance().getRapidCommentPageCount();
    } else {
      this.pageCount = RapidCommentDataManager.emoPageCount;
    }
  }
  
  /**
   * Updates only the flags, configuration and pageCount; the ViewPager learns the new count only
   * through notifyDataSetChanged.
   */
  public void setMode(boolean showEmo, boolean showRapidComment)
  {
    this.showEmo = showEmo;
    this.showRapidComment = showRapidComment;
    if (showEmo) {
      RapidCommentDataManager.getInstance().configure(2, 2);
    } else {
      RapidCommentDataManager.getInstance().configure(0, 0);
    }
    if ((this.showEmo) && (this.showRapidComment)) {
      this.pageCount = RapidCommentDataManager.getInstance().getCombinedPageCount();
    } else if (this.showRapidComment) {
      this.pageCount = RapidCommentDataManager.getInstance().getRapidCommentPageCount();
    } else {
      this.pageCount = RapidCommentDataManager.emoPageCount;
    }
  }
  
  public int getCount()
  {
    return this.pageCount;
  }
  
  /**
   * pageCount is recomputed before super so the pager reads a current count during the refresh,
   * even if the manager's data changed without setMode.
   */
  public void notifyDataSetChanged()
  {
    if ((this.showEmo) && (this.showRapidComment)) {
      this.pageCount = RapidCommentDataManager.getInstance().getCombinedPageCount();
    } else if (this.showRapidComment) {
      this.pageCount = RapidCommentDataManager.getInstance().getRapidCommentPageCount();
    } else {
      this.pageCount = RapidCommentDataManager.emoPageCount;
    }
    super.notifyDataSetChanged();
  }
  
  /**
   * A page's key object is its own view, since instantiateItem returns the view.
   */
  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
  
  public Object instantiateItem(ViewGroup container, int position)
  {
    View view = createPageView(position);
    container.addView(view);
    return view;
  }
  
  public void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((View)object);
  }
  
  // With both modes on, the emoticon pages come first, then the rapid comment pages
  private View createPageView(int position)
  {
    if ((this.showEmo) && (this.showRapidComment)) {
      // With an emoPageCount of 3, positions 0 to 2 build emoticon grids and position 3 builds a
      // rapid comment grid that is still given 3 as its index.
      return position < RapidCommentDataManager.emoPageCount ? createEmoGridView(position) : createRapidCommentGridView(position);
    }
    return this.showRapidComment ? createRapidCommentGridView(position) : createEmoGridView(position);
  }
  
  public WrapContentGridView createEmoGridView(int position)
  {
    WrapContentGridView gridView = new WrapContentGridView(this.emoView.getContext());
    gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    gridView.setNumColumns(7);
    // Adapter and click listener both get the pager position, so page 0 here is the page
    // EmoPageItemClickListener maps through codeTable.
    gridView.setAdapter(new EmoWindowAdapter(this.context, position));
    ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
    // The grid is full width, as tall as its content, and centred.
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.CENTER;
    gridView.setLayoutParams(layoutParams);
    gridView.setOnItemClickListener(new EmoPageItemClickListener(this, position));
    return gridView;
  }
  
  public WrapContentGridView createRapidCommentGridView(int position)
  {
    RapidCommentDataManager dataManager = RapidCommentDataManager.getInstance();
    WrapContentGridView gridView = new WrapContentGridView(this.emoView.getContext());
    gridView.setBackgroundColor(Color.TRANSPARENT);
    gridView.setNumColumns(4);
    // Page contents come from the singleton by pager position, and every cell on every page shares
    // the one click listener given to the constructor.
    ArrayList pageData = dataManager.getPageData(position);
    RapidCommentViewAdapter viewAdapter = new RapidCommentViewAdapter(this.context);
    viewAdapter.setData(position, pageData);
    viewAdapter.setOnClickListener(this.onClickListener);
    gridView.setAdapter(viewAdapter);
    // Unlike the emoticon grid, this one fills the pager in both directions.
    gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return gridView;
  }
}
