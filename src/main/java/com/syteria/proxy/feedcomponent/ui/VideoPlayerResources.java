/*
 * Answers the player's PlayerResources lookups by turning its integer keys into this app's
 * resource ids through fixed switch tables. A key missing from a table gives 0. getString always
 * gives null, and getResourceId always gives 0. getDrawable chains getDrawableId with a load from
 * the PlayerConfig context, and falls back to a transparent drawable instead of returning null or
 * throwing.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources;

import mqq.app.MobileQQ;

public class VideoPlayerResources
  implements PlayerResources
{
  public VideoPlayerResources()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public Drawable getDrawable(int paramInt)
  {
    int i = getDrawableId(paramInt);
    // Any exception in the lookup chain is caught, including Resources.NotFoundException. An
    // unmapped key yields id 0, which fails to load, so it also ends in the fallback.
    try
    {
      return PlayerConfig.getInstance().getContext().getResources().getDrawable(i);
    }
    catch (Exception localException) {}
    // Color 0 is fully transparent in ARGB, so the fallback draws nothing.
    return new ColorDrawable(0);
  }
  
  @Override
  public String getString(int paramInt)
  {
    return null;
  }
  
  @Override
  public int getResourceId(int paramInt)
  {
    return 0;
  }
  
  @Override
  public int getLayoutId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 1: 
      return 2130970781;
    case 2: 
      return 2130970773;
    case 3: 
      return 2130970774;
    case 5: 
      return 2130970780;
    case 6: 
      return 2130970849;
    case 7: 
      return 2130970776;
    // Case 8 is empty and leaves the switch, so it reaches the return below. Every other listed
    // key returns inside the switch.
    case 8: 
    }
    return 2130970775;
  }
  
  @Override
  public int getViewId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 28: 
      return 2131371915;
    case 29: 
      return 2131371928;
    case 547: 
      return 2131371930;
    case 548: 
      return 2131371931;
    case 549: 
      return 2131366222;
    case 550: 
      return 2131371925;
    case 551: 
      return 2131371932;
    case 552: 
      return 2131371933;
    case 553: 
      return 2131371934;
    case 554: 
      return 2131371912;
    case 555: 
      return 2131371913;
    case 556: 
      return 2131371910;
    case 557: 
      return 2131371911;
    case 558: 
      return 2131371909;
    case 564: 
      return 2131371929;
    case 565: 
      return 2131372293;
    case 566: 
      return 2131372294;
    case 567: 
      return 2131372296;
    case 568: 
      return 2131372299;
    case 569: 
      return 2131372300;
    case 570: 
      return 2131372301;
    case 571: 
      return 2131372291;
    case 572: 
      return 2131372292;
    case 573: 
      return 2131372295;
    case 576: 
      return 2131371927;
    case 577: 
      return 2131371926;
    // Key 578 falls out of the switch the same way, and it is the only key that reaches the final
    // return.
    case 578: 
    }
    return 2131371914;
  }
  
  @Override
  public int getDrawableId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 1095: 
      return 2130843392;
    // Keys 1096 and 1099 share one drawable, as do 1097 and 1098 below.
    case 1096: 
    case 1099: 
      return 2130843395;
    case 1097: 
    case 1098: 
      return 2130843394;
    case 1093: 
      return 2130843389;
    case 1103: 
      return 2130843377;
    case 1104: 
      return 2130843378;
    case 1105: 
      return 2130843381;
    case 1107: 
      return 2130843382;
    case 1106: 
      return 2130843383;
    // 1094 is the only key that falls through to the final return.
    case 1094: 
    }
    return 2130843635;
  }
}
