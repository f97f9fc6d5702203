/*
 * Requests through ImageLoader every image a BusinessFeedData will draw: the author's avatar,
 * comment pictures, the left thumbnail, the feed pictures, canvas ad pictures, the feed pictures'
 * GIF URLs, the video cover, and then the cover, thumbnail and pictures of a forwarded original.
 * preDecodeFeed visits these in that order and builds an ImageLoader.Options for each, with the
 * clip size and processors its layout uses. It passes still images through loadImage to
 * preloadImage, which chooses between a download and a load. Cell sizes for multi-picture layouts
 * come from the static widths via pickCellWidth, and estimateBytes adds up the rough byte figure
 * that preDecodeFeed returns.
 */
package com.syteria.proxy.feedcomponent.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCanvas;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo.ImageType;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasAdInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasComponent;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPage;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicInfo;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.NetworkState;

import java.util.Iterator;
import java.util.LinkedList;

import mqq.app.MobileQQ;

import unnamed.ImagePreloadListener;

public class ImagePreDecodeHelper
{
  /**
   * Every width below is computed once, when the class initializes, from the screen width and font
   * scale that FeedGlobalEnv reports at that moment. dp1 is one density-independent pixel
   * converted to pixels.
   */
  public static final int dp1 = FeedUIHelper.dpToPx(1.0F);
  /**
   * Scaled by the font scale, not by screen density: at a font scale of 1.0 it is 10 pixels, and
   * at 1.3 it is 13.
   */
  public static final int dp10 = (int)(10.0F * FeedGlobalEnv.getInstance().getFontScale());
  /**
   * One cell of a three-column grid: screen width minus two dp10 margins and two dp1 gaps, split
   * in three. With a 1080-pixel screen, dp10 of 10 and dp1 of 3, this gives (1080 - 20 - 6) / 3 =
   * 351.
   */
  public static final int gridCellWidth = (FeedGlobalEnv.getInstance().getScreenWidth() - dp10 * 2 - dp1 * 2) / 3;
  /**
   * Computed exactly as gridCellWidth. pickCellWidth returns it for the original post's grid in
   * full-width mode.
   */
  public static final int gridCellWidthFull = (FeedGlobalEnv.getInstance().getScreenWidth() - dp10 * 2 - dp1 * 2) / 3;
  /**
   * Grid cell without outer margins: (1080 - 6) / 3 = 358 with the same numbers.
   */
  public static final int gridCellWidthNoGap = (FeedGlobalEnv.getInstance().getScreenWidth() - dp1 * 2) / 3;
  /**
   * Also computed as gridCellWidth. It is returned for the original post's grid outside full-width
   * mode.
   */
  public static final int gridCellWidthWide = (FeedGlobalEnv.getInstance().getScreenWidth() - dp10 * 2 - dp1 * 2) / 3;
  /**
   * Two-column cell with one gap and no margins: (1080 - 3) / 2 = 538.
   */
  public static final int pairCellWidth = (FeedGlobalEnv.getInstance().getScreenWidth() - dp1) / 2;
  /**
   * Two-column cell with both margins: (1080 - 20 - 3) / 2 = 528.
   */
  public static final int pairCellWidthWide = (FeedGlobalEnv.getInstance().getScreenWidth() - dp10 * 2 - dp1) / 2;
  
  public ImagePreDecodeHelper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Returns the sum of estimateBytes for the thumbnails and feed pictures it queued. Avatars,
   * comment pictures, covers, canvas and GIF requests are not counted. paramBoolean reaches
   * preloadImage, where true asks for a download when the network is available.
   */
  public static int preDecodeFeed(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean)
  {
    int i = 0;
    // Nothing is requested and 0 is returned for a null context or feed, when feedsAttr has either
    // 0xC00 bit set, or when the current feed type is 3. getFeedCommInfo must be non-null, since
    // it is read unchecked.
    if ((paramContext == null) || (paramBusinessFeedData == null) || ((paramBusinessFeedData.getFeedCommInfo().feedsAttr & 0xC00) > 0) || (QZoneBaseFeedActivity.getCurrentFeedType() == 3)) {
      return i;
    }
    if (paramBusinessFeedData.getUser() != null)
    {
      // The avatar URL comes from FeedEnv, keyed by the user's uin. An empty result skips the
      // avatar; otherwise it is clipped to a headerHeight square with the oval processor.
      String str1 = FeedEnv.getInstance().getStringForLong(Long.valueOf(paramBusinessFeedData.getUser().uin));
      if (!TextUtils.isEmpty(str1))
      {
        // Each request gets its own ImageLoader.Options.obtain call, so settings made for one
        // image are not carried into the next.
        ImageLoader.Options localOptions = ImageLoader.Options.obtain();
        localOptions.processor = AdapterConst$UI.ovalProcessor;
        localOptions.clipWidth = AdapterConst$UI.headerHeight;
        localOptions.clipHeight = AdapterConst$UI.headerHeight;
        localOptions.playGifAnimation = false;
        loadImage(paramContext, str1, localOptions, paramBoolean);
      }
    }
    if ((paramBusinessFeedData.getCommentInfoV2() != null) && (paramBusinessFeedData.getCommentInfoV2().comments != null))
    {
      LinkedList localLinkedList = new LinkedList();
      Iterator localIterator = paramBusinessFeedData.getCommentInfoV2().comments.iterator();
      while (localIterator.hasNext())
      {
        Comment localComment = (Comment)localIterator.next();
        // commentPictureItems take precedence over pictureItems. A comment whose two lists are
        // both null or empty reaches continue before any size is worked out or any image is
        // requested.
        if ((localComment.commentPictureItems != null) && (localComment.commentPictureItems.size() > 0)) {
          localLinkedList.addAll(localComment.commentPictureItems);
        } else if ((localComment.pictureItems != null) && (localComment.pictureItems.size() > 0)) {
          localLinkedList.addAll(localComment.pictureItems);
        } else {
          continue;
        }
        // The clip side k comes from the first picture of the list chosen above. Category 1 gives
        // videoHeight; category 2 gives videoWidthHeight when it is the only picture and
        // videoCoverHeight otherwise; any other category keeps bottomBarHeight. Every picture of
        // that comment shares this k.
        int k = AdapterConst$UI.bottomBarHeight;
        PictureItem localPictureItem;
        if ((localComment.commentPictureItems != null) && (localComment.commentPictureItems.size() > 0))
        {
          localPictureItem = (PictureItem)localComment.commentPictureItems.get(0);
          if (localPictureItem.piccategory == 1) {
            k = AdapterConst$UI.videoHeight;
          } else if (localPictureItem.piccategory == 2) {
            if (localComment.commentPictureItems.size() == 1) {
              k = AdapterConst$UI.videoWidthHeight;
            } else {
              k = AdapterConst$UI.videoCoverHeight;
            }
          }
        }
        else if ((localComment.pictureItems != null) && (localComment.pictureItems.size() > 0))
        {
          localPictureItem = (PictureItem)localComment.pictureItems.get(0);
          if (localPictureItem.piccategory == 1) {
            k = AdapterConst$UI.videoHeight;
          } else if (localPictureItem.piccategory == 2) {
            if (localComment.pictureItems.size() == 1) {
              k = AdapterConst$UI.videoWidthHeight;
            } else {
              k = AdapterConst$UI.videoCoverHeight;
            }
          }
        }
        Iterator localPictureIterator = localLinkedList.iterator();
        while (localPictureIterator.hasNext())
        {
          localPictureItem = (PictureItem)localPictureIterator.next();
          ImageLoader.Options localOptions = ImageLoader.Options.obtain();
          // currentUrl is dereferenced without a check, so every comment picture must carry one.
          String str2 = localPictureItem.currentUrl.url;
          localOptions.playGifAnimation = false;
          // A new NormalFeedImageProcessor is made for each picture, sized k by k and using that
          // picture's own pivot rates.
          localOptions.processor = new NormalFeedImageProcessor(k, k, localPictureItem.pivotXRate, localPictureItem.pivotYRate);
          loadImage(paramContext, str2, localOptions, paramBoolean);
        }
        // Clearing after each comment keeps its pictures from being requested again with the next
        // comment's k.
        localLinkedList.clear();
      }
    }
    FeedPictureInfo localPictureInfo = null;
    // Without a left thumb, localPictureInfo stays null and this step is skipped. The same
    // variable is reused by every later step.
    if (paramBusinessFeedData.getLeftThumb() != null) {
      localPictureInfo = paramBusinessFeedData.getLeftThumb().getPictureInfo();
    }
    if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
    {
      int k;
      // Medium thumbnails get a square clip of imageMediumHeight; all others get imageLargeHeight.
      if (localPictureInfo.mediumThumb) {
        k = AdapterConst$UI.imageMediumHeight;
      } else {
        k = AdapterConst$UI.imageLargeHeight;
      }
      // The estimate uses the URL's reported width and height, not the clip size set below.
      i += estimateBytes(localPictureInfo.getPictureUrl());
      ImageLoader.Options localOptions = ImageLoader.Options.obtain();
      localOptions.processor = localPictureInfo.getProcessor();
      localOptions.preProcessor = localPictureInfo.getPreProcessor();
      localOptions.clipHeight = k;
      localOptions.clipWidth = k;
      localOptions.playGifAnimation = false;
      loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
    }
    // Read once here and reused for the original post's pictures below.
    int feedType = QZoneBaseFeedActivity.getCurrentFeedType();
    FeedPictureInfo[] arrayOfFeedPictureInfo = paramBusinessFeedData.getFeedPics(feedType);
    if (arrayOfFeedPictureInfo != null)
    {
      // Exactly one layout branch runs, tested in this order: dynamic album, theme album, a single
      // picture, then a grid of several.
      if (paramBusinessFeedData.isDynamicAlbumFeed())
      {
        int j = 0;
        while (j < arrayOfFeedPictureInfo.length)
        {
          localPictureInfo = arrayOfFeedPictureInfo[j];
          if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
          {
            ImageLoader.Options localOptions = ImageLoader.Options.obtain();
            localOptions.longPicture = false;
            localOptions.processor = localPictureInfo.getProcessor();
            localOptions.preProcessor = localPictureInfo.getPreProcessor();
            localOptions.clipHeight = localPictureInfo.displayHeight;
            localOptions.clipWidth = localPictureInfo.displayWidth;
            if (localPictureInfo.highQuality) {
              localOptions.imageConfig = Bitmap.Config.ARGB_8888;
            }
            // longPicture turns on only when both reported dimensions are positive and
            // FeedUIHelper.isLongPicture accepts them. The highQuality flag above switches the
            // bitmap to ARGB_8888.
            if ((localPictureInfo.getPictureUrl().width > 0) && (localPictureInfo.getPictureUrl().height > 0) && (FeedUIHelper.isLongPicture(localPictureInfo.getPictureUrl().width, localPictureInfo.getPictureUrl().height))) {
              localOptions.longPicture = true;
            }
            i += estimateBytes(localPictureInfo.getPictureUrl());
            loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
            // Stops after the first non-null picture with a URL, so a dynamic album requests one
            // image however long the array is.
            break;
          }
          j += 1;
        }
      }
      else if (paramBusinessFeedData.isThemeAlbumFeed())
      {
        int j = 0;
        while (j < arrayOfFeedPictureInfo.length)
        {
          localPictureInfo = arrayOfFeedPictureInfo[j];
          if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
          {
            // Theme albums also take only the first usable picture. Its display size is the clip,
            // and neither playGifAnimation nor longPicture is set.
            ImageLoader.Options localOptions = ImageLoader.Options.obtain();
            localOptions.clipWidth = localPictureInfo.displayWidth;
            localOptions.clipHeight = localPictureInfo.displayHeight;
            localOptions.preProcessor = localPictureInfo.getPreProcessor();
            localOptions.processor = localPictureInfo.getProcessor();
            i += estimateBytes(localPictureInfo.getPictureUrl());
            loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
            break;
          }
          j += 1;
        }
      }
      else if (arrayOfFeedPictureInfo.length == 1)
      {
        // A single picture is clipped to its own display size. GIFs may animate here, unlike the
        // avatar, thumbnail and cover requests.
        localPictureInfo = arrayOfFeedPictureInfo[0];
        if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
        {
          ImageLoader.Options localOptions = ImageLoader.Options.obtain();
          localOptions.processor = localPictureInfo.getProcessor();
          localOptions.preProcessor = localPictureInfo.getPreProcessor();
          localOptions.clipHeight = localPictureInfo.displayHeight;
          localOptions.clipWidth = localPictureInfo.displayWidth;
          localOptions.longPicture = false;
          // Only pictures whose image type is IMAGE_GIF animate; every other type is forced to a
          // still frame.
          if (localPictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) {
            localOptions.playGifAnimation = true;
          } else {
            localOptions.playGifAnimation = false;
          }
          if (localPictureInfo.highQuality) {
            localOptions.imageConfig = Bitmap.Config.ARGB_8888;
          }
          i += estimateBytes(localPictureInfo.getPictureUrl());
          loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
        }
      }
      else
      {
        // Several pictures share one square clip from pickCellWidth, with the original-post flag
        // false. For example, 4 pictures in full-width mode give pairCellWidth, and 3 give
        // gridCellWidthNoGap.
        int k = pickCellWidth(FeedEnv.getInstance().isFullWidthPictureMode(), false, arrayOfFeedPictureInfo.length);
        int j = 0;
        while (j < arrayOfFeedPictureInfo.length)
        {
          localPictureInfo = arrayOfFeedPictureInfo[j];
          if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
          {
            i += estimateBytes(localPictureInfo.getPictureUrl());
            ImageLoader.Options localOptions = ImageLoader.Options.obtain();
            localOptions.processor = localPictureInfo.getProcessor();
            localOptions.preProcessor = localPictureInfo.getPreProcessor();
            localOptions.clipHeight = k;
            localOptions.clipWidth = k;
            if (localPictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) {
              localOptions.playGifAnimation = true;
            } else {
              localOptions.playGifAnimation = false;
            }
            loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
          }
          j += 1;
        }
      }
      // This sits inside the picture-array check, so a canvas ad with a null array queues nothing
      // here. Otherwise at most 2 canvas pictures are requested.
      if (paramBusinessFeedData.isCanvasAd()) {
        preloadCanvasPics(paramContext, paramBusinessFeedData.getCellCanvas(), 2, paramBoolean);
      }
    }
    // Each non-null GIF URL is handed to preloadImage with the GIF flag set and with no clip or
    // processor. These requests add nothing to the total.
    if (arrayOfFeedPictureInfo != null)
    {
      int j = 0;
      while (j < arrayOfFeedPictureInfo.length)
      {
        localPictureInfo = arrayOfFeedPictureInfo[j];
        if ((localPictureInfo != null) && (localPictureInfo.getGifUrl() != null))
        {
          ImageLoader.Options localOptions = ImageLoader.Options.obtain();
          localOptions.playGifAnimation = false;
          preloadImage(paramContext, localPictureInfo.getGifUrl().url, localOptions, paramBoolean, true);
        }
        j += 1;
      }
    }
    if (paramBusinessFeedData.getVideoInfo() != null)
    {
      VideoInfo localVideoInfo = paramBusinessFeedData.getVideoInfo();
      PictureUrl localCoverUrl = localVideoInfo.coverUrl;
      if (localCoverUrl != null)
      {
        ImageLoader.Options localOptions = ImageLoader.Options.obtain();
        localOptions.processor = localVideoInfo.processor;
        // A zero video width is treated as an unknown size and gives a -1 by -1 clip. Otherwise
        // the video's width and height are used, even if the height is 0.
        if (localVideoInfo.width != 0)
        {
          localOptions.clipWidth = localVideoInfo.width;
          localOptions.clipHeight = localVideoInfo.height;
        }
        else
        {
          localOptions.clipWidth = -1;
          localOptions.clipHeight = -1;
        }
        localOptions.longPicture = false;
        localOptions.playGifAnimation = false;
        loadImage(paramContext, localCoverUrl.url, localOptions, paramBoolean);
      }
    }
    // A forwarded original repeats the cover, thumbnail, picture and GIF steps, adding to the same
    // total. It has no avatar, comment, album or canvas handling.
    BusinessFeedData localOriginalInfo = paramBusinessFeedData.getOriginalInfo();
    if (localOriginalInfo != null)
    {
      if (localOriginalInfo.getVideoInfo() != null)
      {
        VideoInfo localVideoInfo = localOriginalInfo.getVideoInfo();
        PictureUrl localCoverUrl = localVideoInfo.coverUrl;
        if (localCoverUrl != null)
        {
          ImageLoader.Options localOptions = ImageLoader.Options.obtain();
          localOptions.processor = localVideoInfo.processor;
          if (localVideoInfo.width != 0)
          {
            localOptions.clipWidth = localVideoInfo.width;
            localOptions.clipHeight = localVideoInfo.height;
          }
          else
          {
            localOptions.clipWidth = -1;
            localOptions.clipHeight = -1;
          }
          localOptions.longPicture = false;
          localOptions.playGifAnimation = false;
          loadImage(paramContext, localCoverUrl.url, localOptions, paramBoolean);
        }
      }
      if (localOriginalInfo.getLeftThumb() != null)
      {
        localPictureInfo = localOriginalInfo.getLeftThumb().getPictureInfo();
        if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
        {
          int k;
          if (localPictureInfo.mediumThumb) {
            k = AdapterConst$UI.imageMediumHeight;
          } else {
            k = AdapterConst$UI.imageLargeHeight;
          }
          i += estimateBytes(localPictureInfo.getPictureUrl());
          ImageLoader.Options localOptions = ImageLoader.Options.obtain();
          localOptions.processor = localPictureInfo.getProcessor();
          localOptions.preProcessor = localPictureInfo.getPreProcessor();
          localOptions.clipHeight = k;
          localOptions.clipWidth = k;
          localOptions.playGifAnimation = false;
          loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
        }
      }
      FeedPictureInfo[] arrayOfOriginalPictureInfo = localOriginalInfo.getFeedPics(feedType);
      if (arrayOfOriginalPictureInfo != null)
      {
        if (arrayOfOriginalPictureInfo.length == 1)
        {
          localPictureInfo = arrayOfOriginalPictureInfo[0];
          if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
          {
            // A lone original picture takes its clip from the UI interface's computePictureSize,
            // with width at index 0 and height at index 1. FeedComponentProxy.instance must
            // therefore already be set.
            int[] arrayOfInt = ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).computePictureSize(localPictureInfo, feedType, paramBusinessFeedData.getFeedCommInfo().isBizRecomFeeds());
            int k = arrayOfInt[0];
            int m = arrayOfInt[1];
            ImageLoader.Options localOptions = ImageLoader.Options.obtain();
            localOptions.processor = localPictureInfo.getProcessor();
            localOptions.preProcessor = localPictureInfo.getPreProcessor();
            localOptions.clipHeight = m;
            localOptions.clipWidth = k;
            localOptions.longPicture = false;
            if (localPictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) {
              localOptions.playGifAnimation = true;
            } else {
              localOptions.playGifAnimation = false;
            }
            if (localPictureInfo.highQuality) {
              localOptions.imageConfig = Bitmap.Config.ARGB_8888;
            }
            i += estimateBytes(localPictureInfo.getPictureUrl());
            loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
          }
        }
        else
        {
          // The original post's grid passes true, which picks gridCellWidthFull, gridCellWidthWide
          // or pairCellWidthWide. For example, 3 pictures outside full-width mode give
          // gridCellWidthWide.
          int k = pickCellWidth(FeedEnv.getInstance().isFullWidthPictureMode(), true, arrayOfOriginalPictureInfo.length);
          int j = 0;
          while (j < arrayOfOriginalPictureInfo.length)
          {
            localPictureInfo = arrayOfOriginalPictureInfo[j];
            if ((localPictureInfo != null) && (localPictureInfo.getPictureUrl() != null))
            {
              i += estimateBytes(localPictureInfo.getPictureUrl());
              ImageLoader.Options localOptions = ImageLoader.Options.obtain();
              localOptions.processor = localPictureInfo.getProcessor();
              localOptions.preProcessor = localPictureInfo.getPreProcessor();
              localOptions.clipHeight = k;
              localOptions.clipWidth = k;
              if (localPictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) {
                localOptions.playGifAnimation = true;
              } else {
                localOptions.playGifAnimation = false;
              }
              loadImage(paramContext, localPictureInfo.getPictureUrl().url, localOptions, paramBoolean);
            }
            j += 1;
          }
        }
      }
      if (arrayOfOriginalPictureInfo != null)
      {
        int j = 0;
        while (j < arrayOfOriginalPictureInfo.length)
        {
          localPictureInfo = arrayOfOriginalPictureInfo[j];
          if ((localPictureInfo != null) && (localPictureInfo.getGifUrl() != null))
          {
            ImageLoader.Options localOptions = ImageLoader.Options.obtain();
            localOptions.playGifAnimation = false;
            preloadImage(paramContext, localPictureInfo.getGifUrl().url, localOptions, paramBoolean, true);
          }
          j += 1;
        }
      }
    }
    return i;
  }
  
  /**
   * Requests at most paramInt images, using only CanvasPicInfo components of the first page in
   * list order. A null cell, a missing or empty page list, or an empty component list requests
   * nothing.
   */
  private static void preloadCanvasPics(Context paramContext, CellCanvas paramCellCanvas, int paramInt, boolean paramBoolean)
  {
    if (paramCellCanvas == null) {
      return;
    }
    CanvasAdInfo localCanvasAdInfo = paramCellCanvas.getCanvasAdInfo();
    if ((localCanvasAdInfo == null) || (localCanvasAdInfo.pageList == null) || (localCanvasAdInfo.pageList.size() <= 0)) {
      return;
    }
    CanvasPage localCanvasPage = (CanvasPage)localCanvasAdInfo.pageList.get(0);
    if ((localCanvasPage.componentItemList == null) || (localCanvasPage.componentItemList.size() <= 0)) {
      return;
    }
    int i = 0;
    // The counter i rises only on pictures. With paramInt 2 and components text, picture, picture,
    // picture, the second and third are requested and the loop stops. Null Options are passed for
    // these requests.
    for (int j = 0; (j < localCanvasPage.componentItemList.size()) && (i < paramInt); j += 1)
    {
      CanvasComponent localCanvasComponent = (CanvasComponent)localCanvasPage.componentItemList.get(j);
      if ((localCanvasComponent != null) && ((localCanvasComponent instanceof CanvasPicInfo)))
      {
        loadImage(paramContext, ((CanvasPicInfo)localCanvasComponent).imageUrl, null, paramBoolean);
        i += 1;
      }
    }
  }
  
  /**
   * For non-GIF requests, paramBoolean1 together with an available network calls downloadImage.
   * Otherwise loadImage is used, including when the caller passed true while offline. Each request
   * gets a new ImagePreloadListener.
   */
  private static void preloadImage(Context paramContext, String paramString, ImageLoader.Options paramOptions, boolean paramBoolean1, boolean paramBoolean2)
  {
    if (paramBoolean2)
    {
      // the GIF pre-download path checks its conditions but loads nothing
      if ((NetworkState.getNetworkType() == 1) && (QzoneConfig.getInstance().getConfig("QzoneImageManager", "QzoneImageManager_GifPreDownload", 0) == 0)) {}
    }
    else if ((paramBoolean1) && (NetworkState.isNetworkAvailable())) {
      ImageLoader.getInstance().downloadImage(paramString, new ImagePreloadListener(), paramOptions);
    } else {
      ImageLoader.getInstance().loadImage(paramString, new ImagePreloadListener(), paramOptions);
    }
  }
  
  // rough decoded size: each side defaults to 300 when unknown and is capped at 1100
  private static int estimateBytes(PictureUrl paramPictureUrl)
  {
    if (paramPictureUrl == null) {
      return 0;
    }
    int i;
    if (paramPictureUrl.width == 0) {
      i = 300;
    } else if (paramPictureUrl.width > 1100) {
      i = 1100;
    } else {
      i = paramPictureUrl.width;
    }
    int j;
    if (paramPictureUrl.height == 0) {
      j = 300;
    } else if (paramPictureUrl.height > 1100) {
      j = 1100;
    } else {
      j = paramPictureUrl.height;
    }
    // Two bytes per pixel: a 4000 by 3000 picture counts as 1100 × 1100 × 2 = 2,420,000, and one
    // of unknown size as 300 × 300 × 2 = 180,000.
    return i * j * 2;
  }
  
  /**
   * paramBoolean1 is the full-width picture mode and paramBoolean2 marks the original post's grid.
   * In full-width mode, a count of 2 or 4 selects a pair width and any other count a three-column
   * width. Outside full-width mode the count is ignored.
   */
  private static int pickCellWidth(boolean paramBoolean1, boolean paramBoolean2, int paramInt)
  {
    if (paramBoolean1)
    {
      if ((paramInt != 2) && (paramInt != 4))
      {
        if (paramBoolean2) {
          return gridCellWidthFull;
        }
        return gridCellWidthNoGap;
      }
      if (paramBoolean2) {
        return pairCellWidthWide;
      }
      return pairCellWidth;
    }
    if (paramBoolean2) {
      return gridCellWidthWide;
    }
    return gridCellWidth;
  }
  
  /**
   * Every still-image request goes through here, always passing false as the GIF flag to
   * preloadImage.
   */
  private static void loadImage(Context paramContext, String paramString, ImageLoader.Options paramOptions, boolean paramBoolean)
  {
    preloadImage(paramContext, paramString, paramOptions, paramBoolean, false);
  }
}
