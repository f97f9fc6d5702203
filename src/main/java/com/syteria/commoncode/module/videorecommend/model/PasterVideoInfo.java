/*
 * A parcelable description of a paster video: id, URL, size, duration, action type, jump URL and
 * report cookie. Instances come from two message types. For an s_premovie_adv, the nested premovie
 * supplies the video fields and report_cookie fills cookie. A bare s_premovie_item has no cookie,
 * so cookie stays null. convertFromJceDataList applies the s_premovie_adv converter across a list.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.s_premovie_adv;
import NS_MOBILE_FEEDS.s_premovie_item;

import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import com.tencent.component.annotation.NeedParcel;

public class PasterVideoInfo
  implements SmartParcelable
{

  @NeedParcel
  public String vid = "";
  
  @NeedParcel
  public String videourl = "";
  
  @NeedParcel
  public int width = 0;
  
  @NeedParcel
  public int height = 0;
  
  @NeedParcel
  public int duration = 0;
  
  @NeedParcel
  public int actiontype = 0;
  
  @NeedParcel
  public String jumpurl = "";
  
  @NeedParcel
  public Map cookie = null;

  /**
   * Returns null, not an empty list, both for a null input and when nothing is added, so callers
   * need a null check. Each element is cast to s_premovie_adv, so any other type in the list
   * throws ClassCastException.
   */
  public static ArrayList convertFromJceDataList(ArrayList paramArrayList)
  {
    ArrayList localObject = null;
    if (paramArrayList != null)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        s_premovie_adv locals_premovie_adv = (s_premovie_adv)localIterator.next();
        // Only null elements are skipped. An element whose premovie is null still converts to
        // null, and that null is added. For example, [adv with premovie, adv without] yields a
        // list of size 2 whose second entry is null, and that list is returned because its size is
        // above zero.
        if (locals_premovie_adv != null)
        {
          PasterVideoInfo localPasterVideoInfo = convertFromJceData(locals_premovie_adv);
          localArrayList.add(localPasterVideoInfo);
        }
      }
      if (localArrayList.size() > 0) {
        localObject = localArrayList;
      }
    }
    return localObject;
  }

  public static PasterVideoInfo convertFromJceData(s_premovie_adv params_premovie_adv)
  {
    PasterVideoInfo localPasterVideoInfo;
    // A null message and a message with no premovie both give null, so the list converter can
    // receive null here.
    if ((params_premovie_adv == null) || (params_premovie_adv.premovie == null))
    {
      localPasterVideoInfo = null;
    }
    else
    {
      localPasterVideoInfo = new PasterVideoInfo();
      localPasterVideoInfo.vid = params_premovie_adv.premovie.vid;
      localPasterVideoInfo.videourl = params_premovie_adv.premovie.videourl;
      localPasterVideoInfo.width = params_premovie_adv.premovie.width;
      localPasterVideoInfo.height = params_premovie_adv.premovie.height;
      localPasterVideoInfo.duration = params_premovie_adv.premovie.duration;
      localPasterVideoInfo.actiontype = params_premovie_adv.premovie.actiontype;
      localPasterVideoInfo.jumpurl = params_premovie_adv.premovie.jumpurl;
      // The cookie map is stored by reference, not copied.
      localPasterVideoInfo.cookie = params_premovie_adv.report_cookie;
    }
    return localPasterVideoInfo;
  }

  /**
   * Does the same field copy as the s_premovie_adv converter, except cookie, which keeps its null
   * default.
   */
  public static PasterVideoInfo convertFromJceData(s_premovie_item params_premovie_item)
  {
    PasterVideoInfo localPasterVideoInfo;
    if (params_premovie_item == null)
    {
      localPasterVideoInfo = null;
    }
    else
    {
      localPasterVideoInfo = new PasterVideoInfo();
      localPasterVideoInfo.vid = params_premovie_item.vid;
      localPasterVideoInfo.videourl = params_premovie_item.videourl;
      localPasterVideoInfo.width = params_premovie_item.width;
      localPasterVideoInfo.height = params_premovie_item.height;
      localPasterVideoInfo.duration = params_premovie_item.duration;
      localPasterVideoInfo.actiontype = params_premovie_item.actiontype;
      localPasterVideoInfo.jumpurl = params_premovie_item.jumpurl;
    }
    return localPasterVideoInfo;
  }
}
