/*
 * Maps the player's integer keys to Android resources read from the Context held by PlayerConfig.
 * getDrawable first turns a key into an id through getDrawableResId and then loads it, while
 * getColor and getString each run their own key-to-id switch before the lookup. Each of these
 * three lookups swallows any exception and returns a neutral value instead: a transparent
 * ColorDrawable, 0, or an empty string. getIconResId and getLabelResId only translate keys into
 * ids and load nothing.
 */
package com.syteria.proxy.feedcomponent.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.video.FeedResources;

import mqq.app.MobileQQ;

public class FeedVideoResourcesImpl
  implements FeedResources
{
  public FeedVideoResourcesImpl()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public Drawable getDrawable(int paramInt)
  {
    // The key is translated first. Every unlisted key becomes id 0, so the lookup below is
    // expected to throw and end in the fallback drawable.
    paramInt = getDrawableResId(paramInt);
    try
    {
      return PlayerConfig.getInstance().getContext().getResources().getDrawable(paramInt);
    }
    catch (Exception localException) {}
    // Reached when the lookup throws, for example when no resource has the id. ColorDrawable(0) is
    // fully transparent, so callers still get a non-null Drawable.
    return new ColorDrawable(0);
  }
  
  @Override
  public int getDrawableResId(int paramInt)
  {
    // This starting value survives only for keys 1108 and 1114, which break without assigning. The
    // default branch maps every key not listed to 0.
    int i = 2130843652;
    switch (paramInt)
    {
    case 1101: 
      i = 2130843336;
      break;
    case 1102: 
      i = 2130843335;
      break;
    case 1103: 
      i = 2130843377;
      break;
    case 1106: 
      i = 2130843383;
      break;
    case 1108: 
    case 1114: 
      break;
    case 1109: 
      i = 2130843635;
      break;
    case 1110: 
      i = 2130842749;
      break;
    case 1111: 
      i = 2130842752;
      break;
    case 1115: 
      i = 2130843647;
      break;
    case 1116: 
      i = 2130843646;
      break;
    case 1117: 
      i = 2130843101;
      break;
    case 1122: 
      i = 2130843653;
      break;
    case 1123: 
      i = 2130843376;
      break;
    case 1124: 
      i = 2130843397;
      break;
    case 1125: 
      i = 2130843398;
      break;
    case 1126: 
      i = 2130843399;
      break;
    case 1130: 
      i = 2130843661;
      break;
    case 1131: 
      i = 2130843665;
      break;
    case 1133: 
      i = 2130843638;
      break;
    case 1134: 
      i = 2130842753;
      break;
    case 1135: 
      i = 2130842750;
      break;
    case 1136: 
      i = 2130843379;
      break;
    case 1137: 
      i = 2130843380;
      break;
    default: 
      i = 0;
    }
    return i;
  }
  
  @Override
  public int getColor(int paramInt)
  {
    // Stays 0 when the resource lookup throws, so callers see 0 both for failures and for a color
    // whose value is 0.
    int i = 0;
    switch (paramInt)
    {
    case 1639: 
      paramInt = 2131493808;
      break;
    case 1640: 
      paramInt = 2131493810;
      break;
    case 1641: 
      paramInt = 2131493806;
      break;
    case 1642: 
      paramInt = 2131493802;
      break;
    default: 
      // An unknown key falls to id 0 rather than returning early, so it still goes through the
      // lookup and its exception handling.
      paramInt = 0;
    }
    try
    {
      i = PlayerConfig.getInstance().getContext().getResources().getColor(paramInt);
    }
    catch (Exception localException) {}
    return i;
  }
  
  @Override
  public String getString(int paramInt)
  {
    // Keys outside the switch leave the id at 0. A failed lookup leaves the result at the empty
    // string set below.
    int i = 0;
    switch (paramInt)
    {
    case 1366: 
      i = 2131432898;
      break;
    case 1367: 
      i = 2131432900;
      break;
    case 1368: 
      i = 2131432899;
      break;
    case 1369: 
      i = 2131432901;
      break;
    case 1378: 
      i = 2131432902;
      break;
    case 1379: 
      i = 2131432903;
      break;
    case 1380: 
      i = 2131432904;
      break;
    case 1381: 
      i = 2131432907;
      break;
    case 1382: 
      i = 2131432905;
      break;
    case 1383: 
      i = 2131432906;
      break;
    default: 
      break;
    }
    String str = "";
    try
    {
      str = PlayerConfig.getInstance().getContext().getResources().getString(i);
    }
    catch (Exception localException) {}
    return str;
  }
  
  @Override
  public int getIconResId(int paramInt)
  {
    // Only keys 9, 10 and 11 have an id. Every other key, including negative ones, returns 0.
    switch (paramInt)
    {
    case 9: 
      return 2130970777;
    case 10: 
      return 2130970778;
    case 11: 
      return 2130970779;
    }
    return 0;
  }
  
  @Override
  public int getLabelResId(int paramInt)
  {
    // Eight keys are mapped; any other key returns 0.
    switch (paramInt)
    {
    case 29: 
      return 2131371928;
    case 579: 
      return 2131372361;
    case 581: 
      return 2131371924;
    case 582: 
      return 2131371918;
    case 583: 
      return 2131371920;
    case 584: 
      return 2131371921;
    case 585: 
      return 2131371922;
    case 586: 
      return 2131371916;
    }
    return 0;
  }
}
