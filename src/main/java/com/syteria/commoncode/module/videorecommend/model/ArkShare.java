/*
 * A parcelable holder that copies the three string fields of an s_arkshare message: ark id, view
 * id and content.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.s_arkshare;

import com.tencent.component.app.common.SmartParcelable;

import com.tencent.component.annotation.NeedParcel;

public class ArkShare
  implements SmartParcelable
{

  @NeedParcel
  public String arkId = "";
  
  @NeedParcel
  public String viewId = "";
  
  @NeedParcel
  public String arkContent = "";

  public static ArkShare createFrom(s_arkshare params_arkshare)
  {
    ArkShare localArkShare;
    if (params_arkshare == null)
    {
      // A null message gives null, not an empty instance. The "" defaults last only outside
      // createFrom, which overwrites them with the message's values, nulls included.
      localArkShare = null;
    }
    else
    {
      localArkShare = new ArkShare();
      localArkShare.arkId = params_arkshare.ark_id;
      localArkShare.viewId = params_arkshare.view_id;
      localArkShare.arkContent = params_arkshare.ark_content;
    }
    return localArkShare;
  }
}
