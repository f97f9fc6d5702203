/*
 * Reports the image URL of every picture a feed item shows, through FeedGlobalEnv's reportUrl. It
 * covers the left thumbnail and the pictures FeedPictureUtil returns, first for the feed itself
 * and then for its original-info feed. A picture is reported only when both it and its image info
 * are non-null.
 */
package com.syteria.module.feedcomponent.manage;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

import unnamed.FeedGlobalEnv;
import unnamed.FeedPictureUtil;

/**
 * 汇报feed中图片的url
 */
public class UrlReportHelper
{
  public static void reportUrl(BusinessFeedData feed)
  {
    // A null feed reports nothing.
    if(feed == null){
      return;
    }
    
    /* 汇报左侧缩略图 */
    
    if (feed.getLeftThumb() != null) {
      FeedPictureInfo picInfo = feed.getLeftThumb().getPictureInfo();
      if(picInfo != null && picInfo.getImageInfo() != null){
        FeedGlobalEnv.getInstance().reportUrl(picInfo.getImageInfo().url);
      }
    }
    
    /* 汇报普通模版 */
    
    FeedPictureInfo[] pics = FeedPictureUtil.getPictureInfos(feed, 1);
    // A null or empty array skips the loop, and any null entry inside it is skipped on its own.
    if(pics != null && pics.length > 0){
      for(int loop = 0; loop < pics.length; loop++){
        FeedPictureInfo picInfo = pics[loop];
        if(picInfo != null && picInfo.getImageInfo() != null){
          FeedGlobalEnv.getInstance().reportUrl(picInfo.getImageInfo().url);
        }
      }
    }
    
    /* 汇报转载模版 */
    
    BusinessFeedData originalFeed = feed.getOriginalInfo();
    // Only one level of original info is visited; the original feed's own original info is never
    // followed.
    if(originalFeed != null){
      
      /* 汇报左侧缩略图 */
      
      if (originalFeed.getLeftThumb() != null) {
        FeedPictureInfo picInfo = originalFeed.getLeftThumb().getPictureInfo();
        if(picInfo != null && picInfo.getImageInfo() != null){
          FeedGlobalEnv.getInstance().reportUrl(picInfo.getImageInfo().url);
        }
      }
      
      FeedPictureInfo[] originalPics = FeedPictureUtil.getPictureInfos(originalFeed, 1);
      if(originalPics != null && originalPics.length > 0){
        for(int loop = 0; loop < originalPics.length; loop++){
          FeedPictureInfo picInfo = originalPics[loop];
          if(picInfo != null && picInfo.getImageInfo() != null){
            FeedGlobalEnv.getInstance().reportUrl(picInfo.getImageInfo().url);
          }
        }
      }
    }
    
  }
}
