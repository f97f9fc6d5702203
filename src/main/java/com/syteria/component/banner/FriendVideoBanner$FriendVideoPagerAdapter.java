/*
 * Supplies the friend-video pager's pages and keeps a flat list of per-video feed records
 * alongside the list of banners. setVideoBanners copies the banners and appends a repeat of the
 * last one as a trailing page. Through buildFeedData it also turns every video into a
 * BusinessFeedData. instantiateItem builds one card per page, and accessOpenPictureViewer exposes
 * openPictureViewer, which maps a page to an index in the flat list and opens the viewer with that
 * list. mergeFeedState copies like and comment counts back into the flat list by cellId, both
 * before the viewer opens and when FriendVideoBanner receives the viewer's result.
 */
package com.syteria.component.banner;

import NS_MOBILE_AD_BANNER.OneVideoInfo;
import NS_MOBILE_AD_BANNER.VideoBanner;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.util.ViewUtils;
import com.syteria.widget.FriendVideoItemLayout;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FriendVideoItemClickListener;

public class FriendVideoBanner$FriendVideoPagerAdapter
  extends PagerAdapter
{
  /**
   * Owning banner, used for its context, its bound banner data and its container's background.
   */
  public final FriendVideoBanner banner;
  /**
   * Pages to show; after setVideoBanners it holds the given banners plus one repeat of the last,
   * so its size is one more than the input.
   */
  private ArrayList<VideoBanner> videoBanners;
  /**
   * One entry per video across all banners, in banner order; its indices are what
   * openPictureViewer computes and the picture viewer receives.
   */
  private ArrayList<BusinessFeedData> feedDataList;
  /**
   * A single listener instance shared by every page created in instantiateItem.
   */
  private View.OnClickListener itemClickListener;
  
  public FriendVideoBanner$FriendVideoPagerAdapter(FriendVideoBanner banner)
  {
    this.banner = banner;
    // Reference MobileQQ when the class verification hack flag is set.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.videoBanners = new ArrayList<VideoBanner>();
    this.feedDataList = new ArrayList<BusinessFeedData>();
    this.itemClickListener = new FriendVideoItemClickListener(this);
  }
  
  /**
   * The static accessors expose the private lists and openPictureViewer to other classes;
   * FriendVideoBanner reads the feed list size through getFeedDataList for its report.
   */
  public static ArrayList<BusinessFeedData> getFeedDataList(FriendVideoBanner$FriendVideoPagerAdapter adapter)
  {
    return adapter.feedDataList;
  }
  
  public static void accessOpenPictureViewer(FriendVideoBanner$FriendVideoPagerAdapter adapter, int position)
  {
    adapter.openPictureViewer(position);
  }
  
  public static ArrayList<VideoBanner> getVideoBanners(FriendVideoBanner$FriendVideoPagerAdapter adapter)
  {
    return adapter.videoBanners;
  }
  
  /**
   * Empties both lists without calling notifyDataSetChanged.
   */
  public void clear()
  {
    this.videoBanners.clear();
    this.feedDataList.clear();
  }
  
  public void destroyItem(ViewGroup group, int position, Object object)
  {
    FriendVideoItemLayout layout = (FriendVideoItemLayout)object;
    if (layout != null) {
      group.removeView(layout);
    }
  }
  
  /**
   * Counts pages including the repeated trailing one, so two banners give three pages.
   */
  public int getCount()
  {
    ArrayList<VideoBanner> banners = this.videoBanners;
    int count;
    if (banners != null) {
      count = banners.size();
    } else {
      count = 0;
    }
    return count;
  }
  
  /**
   * ViewPager expects a fraction of its own width, and dividing by screen width matches the
   * full-width pager set up in FriendVideoBanner.initViews. Example: with pageItemWidth at 288 px
   * and edgePadding at 36 px, the first page is 324 px, so a 1080 px screen gives 0.3.
   */
  public float getPageWidth(int position)
  {
    int itemWidth = getItemWidth(position);
    float screenWidth = ViewUtils.getScreenWidth();
    return itemWidth / screenWidth;
  }
  
  /**
   * With more than one entry, inner pages are pageItemWidth and the first and last gain
   * edgePadding, which instantiateItem spends as left or right padding so every card keeps the
   * same content width. With zero or one entry the page fills the screen width.
   */
  public int getItemWidth(int position)
  {
    int width;
    if ((this.videoBanners != null) && (this.videoBanners.size() > 1))
    {
      width = FriendVideoBanner.pageItemWidth;
      if ((position == 0) || (position == this.videoBanners.size() - 1)) {
        width += FriendVideoBanner.edgePadding;
      }
    }
    else
    {
      width = ViewUtils.getScreenWidth();
    }
    return width;
  }
  
  public Object instantiateItem(ViewGroup group, int position)
  {
    // Each call creates a new layout; none are reused, and destroyItem only detaches them.
    FriendVideoItemLayout layout = new FriendVideoItemLayout(FriendVideoBanner.getContext(this.banner));
    if (layout != null)
    {
      group.addView(layout);
      // Only the final page, the repeated last banner, passes true to setData.
      if (position == this.videoBanners.size() - 1) {
        layout.setData(this.videoBanners.get(position), position, true, FriendVideoBanner.getBannerData(this.banner));
      } else {
        layout.setData(this.videoBanners.get(position), position, false, FriendVideoBanner.getBannerData(this.banner));
      }
      // This padding mirrors the extra width getItemWidth gives these two positions.
      if (position == 0) {
        layout.setPadding(FriendVideoBanner.edgePadding, 0, 0, 0);
      } else if (position == this.videoBanners.size() - 1) {
        layout.setPadding(0, 0, FriendVideoBanner.edgePadding, 0);
      }
      layout.setOnClickListener(this.itemClickListener);
    }
    return layout;
  }
  
  /**
   * instantiateItem returns the page view itself as its key, so an identity comparison is enough.
   */
  public boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
  
  /**
   * For each local record, the first entry in list with an equal cellId supplies likeNum, isLiked
   * and commentNum. Other fields and unmatched records are left as they are, and entries in list
   * with no local match are ignored.
   */
  protected void mergeFeedState(List<BusinessFeedData> list)
  {
    int size = this.feedDataList.size();
    for (int i = 0; i < size; i++)
    {
      BusinessFeedData data = this.feedDataList.get(i);
      for (BusinessFeedData updated : list) {
        if (data.getIdInfo().cellId.equals(updated.getIdInfo().cellId))
        {
          data.getLikeInfo().likeNum = updated.getLikeInfo().likeNum;
          data.getLikeInfo().isLiked = updated.getLikeInfo().isLiked;
          data.getCommentInfo().commentNum = updated.getCommentInfo().commentNum;
          break;
        }
      }
    }
  }
  
  /**
   * A null argument leaves both lists and the background unchanged.
   */
  public void setVideoBanners(ArrayList<VideoBanner> banners)
  {
    if (banners == null) {
      return;
    }
    this.videoBanners.clear();
    this.videoBanners.addAll(banners);
    // Feed records are built from the input before the repeat is appended, so the trailing page
    // adds no records; feedDataList is appended to here, and only clear() empties it.
    buildFeedData(banners);
    // The last banner is repeated as an extra trailing page.
    if (banners.size() > 0) {
      this.videoBanners.add(banners.get(banners.size() - 1));
    }
    // container is non-null here, because this adapter is only created in initViews after
    // inflate2 assigns it.
    Drawable background = this.banner.container.getBackground();
    // The container background's alpha follows the cover service's transparency for the logged-in
    // uin, the same as FriendVideoBanner.setTrans.
    if (background != null)
    {
      ICoverComponentService coverService = (ICoverComponentService)CoverComponentProxy.serviceProxy.getServiceInterface();
      background.setAlpha(coverService.getSuperCoverTrans(LoginData.getInstance().getUin()));
    }
  }
  
  /**
   * Converts a page position into the starting index of that banner's videos in feedDataList by
   * summing the video counts of earlier banners, then opens the viewer. Example: banners with 2, 3
   * and 1 videos at position 2 give 2 + 3 = 5, the third banner's only video. Position 0 or an
   * out-of-range position gives 0.
   */
  private void openPictureViewer(int position)
  {
    // Index of the clicked banner's first video within the flattened feed list.
    int videoIndex = 0;
    if ((this.videoBanners != null) && (position > 0) && (position < this.videoBanners.size())) {
      for (int i = 0; i < position; i++)
      {
        VideoBanner videoBanner = this.videoBanners.get(i);
        // Banners with null videos add nothing, matching buildFeedData, which creates no records
        // for them.
        videoIndex = videoBanner.videos != null ? videoBanner.videos.size() + videoIndex : videoIndex;
      }
    }
    // Only when the context is a QZoneFriendFeedActivity are its feed records merged in first, so
    // the viewer starts with their current counts.
    if ((FriendVideoBanner.getContext(this.banner) instanceof QZoneFriendFeedActivity))
    {
      List list = ((QZoneFriendFeedActivity)FriendVideoBanner.getContext(this.banner)).getFeedDataList();
      if (list != null) {
        FriendVideoBanner.getPagerAdapter(this.banner).mergeFeedState(list);
      }
    }
    // 20161226 is the request code that FriendVideoBanner.onActivityResult matches to merge the
    // returned state; the cast requires the context to be an Activity.
    PictureViewerFactory.openFriendVideoPictures((Activity)FriendVideoBanner.getContext(this.banner), this.feedDataList, videoIndex, 20161226);
  }
  
  /**
   * Flattens every banner's videos into feedDataList in order, one BusinessFeedData per
   * OneVideoInfo, taking the user from the banner and every other field from the video. A null or
   * empty banner list, or a banner without videos, produces nothing.
   */
  private void buildFeedData(ArrayList<VideoBanner> banners)
  {
    if ((banners != null) && (banners.size() > 0)) {
      for (VideoBanner videoBanner : banners) {
        if ((videoBanner.videos != null) && (videoBanner.videos.size() > 0)) {
          for (OneVideoInfo info : (ArrayList<OneVideoInfo>)(ArrayList)videoBanner.videos)
          {
            BusinessFeedData data = new BusinessFeedData();
            data.getUser().uin = videoBanner.uUin;
            data.getUser().nickName = videoBanner.nick;
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.actionType = info.actiontype;
            videoInfo.actionUrl = info.actionurl;
            videoInfo.coverUrl = new PictureUrl(info.coverurl, info.width, info.height);
            // videoUrl stays unset when the source has none.
            if (info.videourl != null) {
              videoInfo.videoUrl = new VideoUrl(info.videourl);
            }
            videoInfo.videoId = info.videoid;
            videoInfo.videoType = info.videotype;
            videoInfo.videoStatus = info.videostatus;
            videoInfo.fileType = info.filetype;
            videoInfo.toast = info.toast;
            videoInfo.width = info.width;
            videoInfo.height = info.height;
            videoInfo.videoTime = info.videotime;
            // cellId is the key mergeFeedState matches on.
            data.getIdInfo().cellId = info.shuoid;
            data.getFeedCommInfo().clientkey = info.clientkey;
            data.getFeedCommInfo().time = info.createtime;
            data.getFeedCommInfo().appid = 311;
            data.getLocalInfo().fakeType = 2;
            data.getOperationInfo().qqUrl = info.qqUrl;
            data.getOperationInfo().weixinUrl = info.weixinUrl;
            data.getLikeInfo().likeNum = info.likeNum;
            // Any nonzero ifLiked counts as liked.
            data.getLikeInfo().isLiked = info.ifLiked != 0;
            data.getCommentInfo().commentNum = info.commentCount;
            data.getFeedCommInfo().ugckey = info.ugckey;
            data.getCellUserInfo().uniKey = info.likeKey;
            data.setVideoInfo(videoInfo);
            this.feedDataList.add(data);
          }
        }
      }
    }
  }
}
