/*
 * Builds a parcelable share description from an s_outshare message. It copies the title, summary
 * and action URL, adds an optional ArkShare, and fills a map of photo URLs converted entry by
 * entry with PicUrlConverter.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.s_outshare;
import NS_MOBILE_FEEDS.s_picurl;

import com.tencent.component.app.common.SmartParcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.tencent.component.annotation.NeedParcel;
import unnamed.PicUrlConverter;

public class OutShare
  implements SmartParcelable
{

  @NeedParcel
  public String title = "";
  
  @NeedParcel
  public String summary = "";
  
  /**
   * Stays null unless the message holds at least one photo URL, so readers must handle null as
   * well as a filled map.
   */
  @NeedParcel
  public Map photoUrl = null;
  
  @NeedParcel
  public ArkShare arkShare = null;
  
  @NeedParcel
  public String actionUrl = "";

  public static OutShare createFrom(s_outshare params_outshare)
  {
    OutShare localOutShare;
    if (params_outshare == null)
    {
      localOutShare = null;
    }
    else
    {
      localOutShare = new OutShare();
      localOutShare.title = params_outshare.title;
      localOutShare.summary = params_outshare.summary;
      // Null when the message has no ark data, because ArkShare.createFrom returns null for null
      // input.
      localOutShare.arkShare = ArkShare.createFrom(params_outshare.ark_sharedata);
      localOutShare.actionUrl = params_outshare.action_url;
      if ((params_outshare.photourl != null) && (params_outshare.photourl.size() > 0))
      {
        localOutShare.photoUrl = new HashMap();
        Iterator localIterator = params_outshare.photourl.entrySet().iterator();
        while (localIterator.hasNext())
        {
          Map.Entry localEntry = (Map.Entry)localIterator.next();
          // Keys are copied as they are. Each value is cast to s_picurl and replaced by the
          // converter's result.
          localOutShare.photoUrl.put(localEntry.getKey(), PicUrlConverter.dgMode_convert((s_picurl)localEntry.getValue()));
        }
      }
    }
    return localOutShare;
  }
}
