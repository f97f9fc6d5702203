/*
 * Turns small integer keys from the feed adapter's IFeedResources interface into Android resource
 * ids, and for most kinds of key also resolves those ids into drawables, colors, dimensions,
 * integers, strings or text. Each kind has its own switch table, so the same number can mean
 * different things in different methods. The resolving methods first look up an id through a table
 * and then ask the Resources of the context returned by FeedGlobalEnv.getContext(). getDrawable is
 * the exception: it first sends keys in a reserved range to drawables fetched through
 * ResDownloadManger, and only uses the local table for other keys. Neither class keeps fields, so
 * calls do not depend on one another and need no order.
 */
package com.syteria.proxy.feedcomponent;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.syteria.adapter.feedcomponent.IFeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.R;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

/**
 * Stateless implementation: every method either returns a constant picked by a switch or reads
 * from Resources fetched at the moment of the call, never cached in a field. Unmapped keys mostly
 * become 0, and only getDrawable turns the resulting lookup failure into null. Elsewhere 0 is
 * returned as is or handed to Resources, which then throws.
 */
public class FeedResourcesImpl
  implements IFeedResources
{
  public FeedResourcesImpl()
  {
    // The constructor sets nothing. When NotDoVerifyClasses.DO_VERIFY_CLASSES is true it only
    // evaluates MobileQQ.class.getName() and discards the name, so the new object is the same
    // either way.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Resolves a drawable key in two stages. Keys accepted by isNetDrawableId go straight to
   * loadNetDrawable and never reach the local table. All other keys become a resource id through
   * getDrawableId and are loaded from the context's Resources.
   */
  @Override
  public Drawable getDrawable(int paramInt)
  {
    // Example: key 1915 is inside the range, so it becomes a ResDownloadManger request for
    // "qzone_feed_video_replay". A key in the range that loadNetDrawable does not map returns null
    // here, with no fallback to a packaged drawable. This call sits outside the try block below,
    // so an exception from ResDownloadManger reaches the caller.
    if (isNetDrawableId(paramInt)) {
      return loadNetDrawable(paramInt);
    }
    // The id is computed before the try block, so only the Resources access is guarded. Example:
    // key 701 keeps getDrawableId's starting value, 2130843555, and that id is what gets loaded.
    int i = getDrawableId(paramInt);
    Drawable localDrawable = null;
    try
    {
      // The try catches Throwable, so any failure in here ends with null instead of an exception.
      // That includes the Resources.NotFoundException that Resources raises for id 0. Example: key
      // 12 has no case in getDrawableId, comes back as 0, the lookup throws, and the caller
      // receives null.
      Resources localResources = FeedGlobalEnv.getContext().getResources();
      localDrawable = localResources.getDrawable(i);
    }
    catch (Throwable localThrowable) {}
    return localDrawable;
  }
  
  /**
   * Returns the id for a drawable key without touching Resources. Any key with no case gets 0,
   * which getDrawable's catch turns into a null drawable. Several keys share one id: 595 and 662;
   * 711 and 712; and 592, 722 and 723. Editing one entry of such a group does not change the
   * others.
   */
  @Override
  public int getDrawableId(int paramInt)
  {
    // This starting value is returned only by keys whose case leaves i unassigned. The default
    // label overwrites it with 0.
    int i = 2130843555;
    switch (paramInt)
    {
    case 1: 
      i = 2131493798;
      break;
    case 2: 
      i = 2131494088;
      break;
    case 3: 
      i = 2131493799;
      break;
    case 4: 
      i = 2131493805;
      break;
    case 5: 
      i = 2131493803;
      break;
    case 6: 
      i = 2131493804;
      break;
    case 7: 
      i = 2131493802;
      break;
    case 8: 
      i = 2131493809;
      break;
    case 9: 
      i = 2131493810;
      break;
    case 18: 
      i = 2131493834;
      break;
    case 21: 
      i = 2131493811;
      break;
    case 22: 
      i = 2131493800;
      break;
    case 547: 
      i = 2130843055;
      break;
    case 548: 
      i = 2130843455;
      break;
    case 549: 
      i = 2130843511;
      break;
    case 550: 
      i = 2130843454;
      break;
    case 551: 
      i = 2130843458;
      break;
    case 552: 
      i = 2130843596;
      break;
    case 553: 
      i = 2130843560;
      break;
    case 554: 
      i = 2130843457;
      break;
    case 555: 
      i = 2130843053;
      break;
    case 556: 
      i = 2130843054;
      break;
    case 557: 
      i = 2130843449;
      break;
    case 558: 
      i = 2130838936;
      break;
    case 559: 
      i = 2130843190;
      break;
    case 560: 
      i = 2130843043;
      break;
    case 561: 
      i = 2130843044;
      break;
    case 562: 
      i = 2130843168;
      break;
    case 563: 
      i = 2130843080;
      break;
    case 564: 
      i = 2130843081;
      break;
    case 565: 
      i = 2130843284;
      break;
    case 566: 
      i = 2130843635;
      break;
    case 567: 
      i = 2130842901;
      break;
    case 568: 
      i = 2130842905;
      break;
    case 569: 
      i = 2130843450;
      break;
    case 570: 
      i = 2130843452;
      break;
    case 571: 
      i = 2130843451;
      break;
    case 572: 
      i = 2130843453;
      break;
    case 573: 
      i = 2130843224;
      break;
    case 574: 
      i = 2130843225;
      break;
    case 575: 
      i = 2130843223;
      break;
    case 576: 
      i = 2130843579;
      break;
    case 577: 
      i = 2130843585;
      break;
    case 578: 
      i = 2130843647;
      break;
    case 579: 
      i = 2130843646;
      break;
    case 580: 
      i = 2130843652;
      break;
    case 583: 
      i = 2130843073;
      break;
    case 584: 
      i = 2130843074;
      break;
    case 585: 
      i = 2130843075;
      break;
    case 586: 
      i = 2130843603;
      break;
    case 588: 
      i = 2130843460;
      break;
    case 589: 
      // Key 589 is the only entry that depends on the device. Below API level 21 it returns
      // 2130843071, and from 21 upward 2130843072, so the same key can load different drawables on
      // different devices.
      if (Build.VERSION.SDK_INT < 21) {
        i = 2130843071;
      } else {
        i = 2130843072;
      }
      break;
    case 590: 
      i = 2130843049;
      break;
    case 591: 
      i = 2130843048;
      break;
    case 592: 
      i = 2130843567;
      break;
    case 593: 
      i = 2130843213;
      break;
    case 594: 
      i = 2130843214;
      break;
    case 595: 
      i = 2130843605;
      break;
    case 596: 
      // Some entries are written as named R.drawable fields instead of numeric literals. Both
      // forms are plain int ids and flow through getDrawable in the same way.
      i = R.drawable.feed_area_icon_596;
      break;
    case 597: 
      i = 2130843035;
      break;
    case 598: 
      i = 2130843101;
      break;
    case 599: 
      i = 2130842749;
      break;
    case 600: 
      i = 2130842752;
      break;
    case 603: 
      i = R.drawable.feed_theme_album_border;
      break;
    case 604: 
      i = R.drawable.feed_theme_album_text_bg;
      break;
    case 605: 
      i = 2130843090;
      break;
    case 606: 
      i = R.drawable.feed_travel_album_banner;
      break;
    case 607: 
      i = R.drawable.feed_baby_album_two_time_bg;
      break;
    case 608: 
      i = R.drawable.feed_baby_album_top_time_bg;
      break;
    case 642: 
      i = 2130842911;
      break;
    case 643: 
      i = 2130843231;
      break;
    case 644: 
      i = 2130843087;
      break;
    case 645: 
      i = 2130843088;
      break;
    case 646: 
      i = 2130842852;
      break;
    case 647: 
      i = 2130842849;
      break;
    case 648: 
      i = 2130842851;
      break;
    case 656: 
      i = 2130842995;
      break;
    case 659: 
      i = 2130843279;
      break;
    case 660: 
      i = 2130842831;
      break;
    case 661: 
      i = 2130843206;
      break;
    case 662: 
      i = 2130843605;
      break;
    case 663: 
      i = 2130843510;
      break;
    case 669: 
      i = 2130843083;
      break;
    case 670: 
      i = 2130843082;
      break;
    case 671: 
      i = 2130843598;
      break;
    case 672: 
      i = 2130843599;
      break;
    // Keys 701 and 702 share this case, which breaks without assigning. Both therefore return the
    // starting value declared above rather than 0.
    case 701: 
    case 702: 
      break;
    case 703: 
      i = 2130842944;
      break;
    case 704: 
      i = 2130843556;
      break;
    case 705: 
      i = 2130843588;
      break;
    case 706: 
      i = 2130843105;
      break;
    case 707: 
      i = 2130843104;
      break;
    case 710: 
      i = 2130843065;
      break;
    case 711: 
      i = 2130843013;
      break;
    case 712: 
      i = 2130843013;
      break;
    case 716: 
      i = 2130843497;
      break;
    case 717: 
      i = 2130843645;
      break;
    case 718: 
      i = 2130843559;
      break;
    case 719: 
      i = 2130843496;
      break;
    case 720: 
      i = 2130843568;
      break;
    case 721: 
      i = 2130843569;
      break;
    case 722: 
      i = 2130843567;
      break;
    case 723: 
      i = 2130843567;
      break;
    case 724: 
      i = 2130842842;
      break;
    case 725: 
      i = 2130842841;
      break;
    case 726: 
      i = 2130844229;
      break;
    case 728: 
      i = R.drawable.feed_ad_frame_bg;
      break;
    case 729: 
      i = 2130842745;
      break;
    case 730: 
      i = 2130842746;
      break;
    case 731: 
      i = 2130843050;
      break;
    case 739: 
      i = 2130843339;
      break;
    case 740: 
      i = 2130843425;
      break;
    case 741: 
      i = 2130843062;
      break;
    case 742: 
      i = 2130843036;
      break;
    case 743: 
      i = 2130843085;
      break;
    case 744: 
      i = 2130843063;
      break;
    case 745: 
      i = 2130843064;
      break;
    case 747: 
      i = 2130843630;
      break;
    case 748: 
      i = 2130843629;
      break;
    case 749: 
      i = 2130843456;
      break;
    case 750: 
      i = 2130843462;
      break;
    case 751: 
      i = 2130843461;
      break;
    case 752: 
      i = 2130843659;
      break;
    case 753: 
      i = 2130843593;
      break;
    case 754: 
      i = 2130842882;
      break;
    case 756: 
      i = 2130843094;
      break;
    case 757: 
      i = 2130843095;
      break;
    case 763: 
      i = R.drawable.feed_title_attach_icon;
      break;
    case 766: 
      i = 2130842940;
      break;
    case 771: 
      i = 2130843397;
      break;
    case 772: 
      i = 2130843398;
      break;
    case 773: 
      i = 2130843399;
      break;
    case 774: 
      i = 2130843267;
      break;
    case 775: 
      i = 2130842742;
      break;
    case 776: 
      i = 2130842890;
      break;
    case 777: 
      i = 2130842891;
      break;
    case 778: 
      i = 2130843201;
      break;
    case 779: 
      i = 2130843661;
      break;
    case 780: 
      i = 2130843665;
      break;
    case 781: 
      i = 2130843022;
      break;
    case 782: 
      i = 2130843024;
      break;
    case 783: 
      i = 2130843025;
      break;
    case 784: 
      i = 2130843026;
      break;
    case 785: 
      i = 2130843027;
      break;
    case 786: 
      i = 2130843037;
      break;
    case 787: 
      i = 2130843038;
      break;
    case 788: 
      i = 2130843084;
      break;
    case 789: 
      i = 2130843028;
      break;
    case 790: 
      i = 2130843029;
      break;
    case 791: 
      i = 2130843030;
      break;
    case 792: 
      i = 2130843031;
      break;
    case 793: 
      i = 2130843023;
      break;
    case 796: 
      i = 2130843328;
      break;
    case 797: 
      i = 2130843330;
      break;
    case 798: 
      i = 2130843329;
      break;
    case 799: 
      i = 2130843323;
      break;
    case 800: 
      i = 2130843322;
      break;
    case 801: 
      i = 2130843042;
      break;
    case 802: 
      i = 2130843092;
      break;
    case 803: 
      i = 2130842744;
      break;
    case 804: 
      i = 2130842859;
      break;
    case 805: 
      i = 2130842855;
      break;
    case 806: 
      i = 2130843098;
      break;
    case 807: 
      i = 2130843103;
      break;
    case 812: 
      i = 2130843032;
      break;
    // Every key without a case lands here and returns 0. That includes gaps inside the numbered
    // runs, such as 10 to 17, 581 and 582, or 601 and 602, and any negative key.
    default: 
      i = 0;
    }
    return i;
  }
  
  /**
   * Takes its id from getIconResId, so color keys and icon keys are one table. Unlike getDrawable
   * there is no catch: a key outside that table yields 0, and Resources.getColor(0) throws
   * Resources.NotFoundException to the caller. Example: key 26 shares the empty case of
   * getIconResId, resolves to 2131493800, and that color is returned.
   */
  @Override
  public int getColor(int paramInt)
  {
    int i = getIconResId(paramInt);
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    return localResources.getColor(i);
  }
  
  /**
   * Maps keys 1 to 32, with gaps, to ids and returns them without resolving. Keys 1 to 9 and key
   * 21 give exactly the ids of the same keys in getDrawableId. Keys 20 and 27 share one id. Keys
   * 15 to 19, and anything below 1 or above 32, return 0.
   */
  @Override
  public int getIconResId(int paramInt)
  {
    // Only keys 22 and 26, which share an empty case, return this starting value. It equals what
    // getDrawableId gives for key 22.
    int i = 2131493800;
    switch (paramInt)
    {
    case 1: 
      i = 2131493798;
      break;
    case 2: 
      i = 2131494088;
      break;
    case 3: 
      i = 2131493799;
      break;
    case 4: 
      i = 2131493805;
      break;
    case 5: 
      i = 2131493803;
      break;
    case 6: 
      i = 2131493804;
      break;
    case 7: 
      i = 2131493802;
      break;
    case 8: 
      i = 2131493809;
      break;
    case 9: 
      i = 2131493810;
      break;
    case 10: 
      i = 2131493826;
      break;
    case 11: 
      i = 2131493713;
      break;
    case 12: 
      i = 2131493808;
      break;
    case 13: 
      i = 2131493792;
      break;
    case 14: 
      i = 2131493806;
      break;
    case 20: 
      i = 2131493801;
      break;
    case 21: 
      i = 2131493811;
      break;
    case 22: 
    case 26: 
      break;
    case 23: 
      i = 2131493807;
      break;
    case 24: 
      i = 2131493812;
      break;
    case 25: 
      i = 2131493839;
      break;
    case 27: 
      i = 2131493801;
      break;
    case 28: 
      i = 2131492902;
      break;
    case 29: 
      i = 2131493813;
      break;
    case 30: 
      i = 2131493852;
      break;
    case 31: 
      i = 2131493756;
      break;
    case 32: 
      i = 2131493755;
      break;
    default: 
      i = 0;
    }
    return i;
  }
  
  /**
   * Returns 14 only for keys ending in "feed_left_thumb". Such a key ends in "thumb", so it never
   * ends in "feed" and the first test always passes for it. Every other key, for example
   * "cell_feed" or "", gets 15. The size is a fixed float, not read from Resources. A null key
   * throws NullPointerException from the first endsWith call.
   */
  @Override
  public float getSizeForKey(String paramString)
  {
    if ((!paramString.endsWith("feed")) && (paramString.endsWith("feed_left_thumb"))) {
      return 14.0F;
    }
    return 15.0F;
  }
  
  /**
   * Shares its key table with getDimension through getDimensionResId, so the two differ only in
   * how Resources converts the stored value. This one returns a whole pixel count, rounded from
   * the display-scaled size. There is no catch, so a key outside that table reaches Resources as
   * id 0 and throws Resources.NotFoundException.
   */
  @Override
  public int getDimensionPixelSize(int paramInt)
  {
    int i = getDimensionResId(paramInt);
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    return localResources.getDimensionPixelSize(i);
  }
  
  /**
   * Returns the display-scaled dimension as an unrounded float. A size that scales to 10.5 pixels
   * comes back as 10.5 here but as a whole number from getDimensionPixelSize. Unmapped keys throw
   * in the same way.
   */
  @Override
  public float getDimension(int paramInt)
  {
    int i = getDimensionResId(paramInt);
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    return localResources.getDimension(i);
  }
  
  /**
   * Covers keys 274 to 288 and returns 0 for anything else. The default label is written first,
   * but a Java switch matches by value and not by position. So the default runs only when no case
   * matches, and it returns at once. The last case, 288, has no break and falls out of the switch
   * to the same final return.
   */
  private int getDimensionResId(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    default: 
      return i;
    case 274: 
      i = 2131560407;
      break;
    case 275: 
      i = 2131560408;
      break;
    case 276: 
      i = 2131560409;
      break;
    case 277: 
      i = 2131560164;
      break;
    case 278: 
      i = 2131560159;
      break;
    case 279: 
      i = 2131560161;
      break;
    case 280: 
      i = 2131559444;
      break;
    case 281: 
      i = 2131559445;
      break;
    case 282: 
      i = 2131559450;
      break;
    case 283: 
      i = 2131559451;
      break;
    case 284: 
      i = 2131559446;
      break;
    case 285: 
      i = 2131560459;
      break;
    case 286: 
      i = 2131560474;
      break;
    case 287: 
      i = 2131560475;
      break;
    case 288: 
      i = 2131558449;
    }
    return i;
  }
  
  /**
   * Only key 820 has an id. Every other key sends 0 to Resources.getInteger, which throws
   * Resources.NotFoundException because nothing here catches it.
   */
  @Override
  public int getIntegerRes(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    case 820: 
      i = 2131689495;
      break;
    default: 
      break;
    }
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    return localResources.getInteger(i);
  }
  
  @Override
  public String getString(int paramInt)
  {
    // Only keys 1093–1108, 1366 and 1367 are mapped. Any other key passes 0 to getString, which throws
    // Resources.NotFoundException.
    int i = 0;
    switch (paramInt)
    {
    case 1093: 
      i = 2131432878;
      break;
    case 1094: 
      i = 2131432879;
      break;
    case 1095: 
      i = 2131432880;
      break;
    case 1096: 
      i = 2131432941;
      break;
    case 1097: 
      i = 2131432942;
      break;
    case 1098: 
      i = 2131432898;
      break;
    case 1099: 
      i = 2131432900;
      break;
    case 1100: 
      i = 2131432902;
      break;
    case 1101: 
      i = 2131432903;
      break;
    case 1102: 
      i = 2131432904;
      break;
    case 1103: 
      i = 2131432907;
      break;
    case 1104: 
      i = 2131432905;
      break;
    case 1105: 
      i = 2131432906;
      break;
    case 1106: 
      i = 2131432981;
      break;
    case 1107: 
      i = 2131432982;
      break;
    case 1108: 
      i = 2131432983;
      break;
    // Keys 1366 and 1367 are written as named R.string fields. getText keeps its own entries for
    // these two keys with literal ids, so editing this table does not carry over to getText.
    case 1366: 
      i = R.string.feedclick_menu_like;
      break;
    case 1367: 
      i = R.string.cd_forward_picture;
      break;
    default: 
      break;
    }
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    return localResources.getString(i);
  }
  
  /**
   * Returns the resource as a CharSequence. Resources.getText keeps any styling in the string
   * resource, which getString would drop. Only 1366 and 1367 are mapped; any other key reaches
   * Resources.getText with id 0 and throws Resources.NotFoundException, uncaught.
   */
  @Override
  public CharSequence getText(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    case 1366: 
      i = 2131432881;
      break;
    case 1367: 
      i = 2131432882;
      break;
    default: 
      break;
    }
    Resources localResources = FeedGlobalEnv.getContext().getResources();
    return localResources.getText(i);
  }
  
  /**
   * Pure lookup that hands back an id without resolving it, so the caller picks the Resources
   * method. Keys 4098 to 4101 are mapped. Any other key gives 0, a value Android never assigns to
   * a resource, so callers can test for it.
   */
  @Override
  public int getCodeResId(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    case 4098: 
      i = 2131034331;
      break;
    case 4099: 
      i = 2131034330;
      break;
    case 4100: 
      i = 2131034328;
      break;
    case 4101: 
      i = 2131034329;
      break;
    default: 
      break;
    }
    return i;
  }
  
  /**
   * Same pattern as the other id tables. Unmapped keys reach the default and return 0, and key
   * 1703 is the only entry written as a named R.layout field. Its keys overlap those of
   * getStyleableValue, but the two switches are unrelated: 1640 yields a resource id here and
   * Integer 0 there.
   */
  @Override
  public int getAuxResId(int paramInt)
  {
    int i = 2130970912;
    switch (paramInt)
    {
    case 1640: 
      i = 2130970902;
      break;
    case 1641: 
      i = 2130970907;
      break;
    case 1642: 
      i = 2130970909;
      break;
    case 1644: 
      i = 2130970874;
      break;
    case 1645: 
      i = 2130970900;
      break;
    case 1646: 
      i = 2130970901;
      break;
    case 1647: 
      i = 2130970914;
      break;
    case 1648: 
      i = 2130970861;
      break;
    case 1649: 
      i = 2130970875;
      break;
    case 1650: 
      i = 2130970895;
      break;
    case 1652: 
      i = 2130970884;
      break;
    case 1653: 
      i = 2130970705;
      break;
    case 1654: 
      i = 2130970886;
      break;
    case 1655: 
      i = 2130970889;
      break;
    case 1657: 
      i = 2130970890;
      break;
    case 1660: 
      i = 2130970892;
      break;
    // Keys 1661 and 1683 share this empty case, so they return the starting value declared above,
    // not 0. This is the only way that value leaves the method.
    case 1661: 
    case 1683: 
      break;
    case 1662: 
      i = 2130970913;
      break;
    case 1667: 
      i = 2130970910;
      break;
    case 1668: 
      i = 2130970915;
      break;
    case 1669: 
      i = 2130970891;
      break;
    case 1670: 
      i = 2130970897;
      break;
    case 1671: 
      i = 2130970899;
      break;
    case 1672: 
      i = 2130970898;
      break;
    case 1674: 
      i = 2130970690;
      break;
    case 1675: 
      i = 2130970710;
      break;
    case 1676: 
      i = 2130970691;
      break;
    case 1677: 
      i = 2130970689;
      break;
    case 1679: 
      i = 2130970703;
      break;
    case 1680: 
      i = 2130970701;
      break;
    case 1681: 
      i = 2130970702;
      break;
    case 1682: 
      i = 2130970709;
      break;
    case 1685: 
      i = 2130970903;
      break;
    case 1693: 
      i = 2130970885;
      break;
    case 1694: 
      i = 2130970862;
      break;
    case 1695: 
      i = 2130970873;
      break;
    case 1696: 
      i = 2130970911;
      break;
    case 1698: 
      i = 2130970881;
      break;
    case 1699: 
      i = 2130970908;
      break;
    case 1700: 
      i = 2130970887;
      break;
    case 1701: 
      i = 2130970695;
      break;
    case 1702: 
      i = 2130970719;
      break;
    case 1703: 
      i = R.layout.feed_rapid_forward;
      break;
    default: 
      i = 0;
    }
    return i;
  }
  
  /**
   * Largest table. Keys run from 410, then 2184 to 2664, with many gaps, and every gap or
   * out-of-range key returns 0. Some keys point at the same id, for instance 410 and 2424, or 2192
   * and 2198, so changing one entry leaves its twin as it was.
   */
  @Override
  public int getViewResId(int paramInt)
  {
    // Returned only by keys 2186 and 2230, which share an empty case. Every unmatched key is reset
    // to 0 by the default label.
    int i = 2131372353;
    switch (paramInt)
    {
    case 410: 
      i = 2131372534;
      break;
    case 2184: 
      i = 2131362422;
      break;
    case 2185: 
      i = 2131372345;
      break;
    case 2186: 
    case 2230: 
      break;
    case 2187: 
      i = 2131372518;
      break;
    case 2188: 
      i = 2131372522;
      break;
    case 2189: 
      i = 2131372521;
      break;
    case 2190: 
      i = 2131372520;
      break;
    case 2191: 
      i = 2131372360;
      break;
    case 2192: 
      i = 2131372579;
      break;
    case 2193: 
      i = 2131372467;
      break;
    case 2195: 
      i = 2131372458;
      break;
    case 2196: 
      i = 2131372466;
      break;
    case 2197: 
      i = 2131372502;
      break;
    case 2198: 
      i = 2131372579;
      break;
    case 2199: 
      i = 2131372456;
      break;
    case 2200: 
      i = 2131372479;
      break;
    case 2201: 
      i = 2131372478;
      break;
    case 2202: 
      i = 2131372473;
      break;
    case 2203: 
      i = 2131372477;
      break;
    case 2204: 
      i = 2131372470;
      break;
    case 2205: 
      i = 2131372504;
      break;
    case 2206: 
      i = 2131372482;
      break;
    case 2207: 
      i = 2131372503;
      break;
    case 2208: 
      i = 2131372453;
      break;
    case 2209: 
      i = 2131372452;
      break;
    case 2210: 
      i = 2131372487;
      break;
    case 2212: 
      i = 2131372501;
      break;
    case 2213: 
      i = 2131372491;
      break;
    case 2214: 
      i = 2131372541;
      break;
    case 2215: 
      i = 2131372535;
      break;
    case 2216: 
      i = 2131372544;
      break;
    case 2217: 
      i = 2131372536;
      break;
    case 2218: 
      i = 2131372537;
      break;
    case 2219: 
      i = 2131372538;
      break;
    case 2220: 
      i = 2131372539;
      break;
    case 2221: 
      i = 2131372540;
      break;
    case 2222: 
      i = 2131372546;
      break;
    case 2223: 
      i = 2131372551;
      break;
    case 2224: 
      i = 2131372553;
      break;
    case 2225: 
      i = 2131372554;
      break;
    case 2226: 
      i = 2131372555;
      break;
    case 2227: 
      i = 2131372550;
      break;
    case 2228: 
      i = 2131372556;
      break;
    case 2231: 
      i = 2131372441;
      break;
    case 2232: 
      i = 2131372444;
      break;
    case 2233: 
      i = 2131372443;
      break;
    case 2234: 
      i = 2131372442;
      break;
    case 2235: 
      i = 2131372449;
      break;
    case 2236: 
      i = 2131372446;
      break;
    case 2237: 
      i = 2131372447;
      break;
    case 2238: 
      i = 2131372448;
      break;
    case 2239: 
      i = 2131372354;
      break;
    case 2240: 
      i = 2131365797;
      break;
    case 2241: 
      i = 2131365798;
      break;
    case 2242: 
      i = 2131372352;
      break;
    case 2243: 
      i = 2131372480;
      break;
    case 2244: 
      i = 2131372455;
      break;
    case 2250: 
      i = 2131372365;
      break;
    case 2251: 
      i = 2131372367;
      break;
    case 2252: 
      i = 2131372369;
      break;
    case 2253: 
      i = 2131372373;
      break;
    case 2254: 
      i = 2131372375;
      break;
    case 2255: 
      i = 2131372372;
      break;
    case 2256: 
      i = 2131372374;
      break;
    case 2257: 
      i = 2131372366;
      break;
    case 2258: 
      i = 2131362379;
      break;
    case 2259: 
      i = 2131362376;
      break;
    case 2260: 
      i = 2131362374;
      break;
    case 2261: 
      i = 2131372393;
      break;
    case 2262: 
      i = 2131372394;
      break;
    case 2263: 
      i = 2131372386;
      break;
    case 2264: 
      i = 2131372387;
      break;
    case 2265: 
      i = 2131372389;
      break;
    case 2266: 
      i = 2131372397;
      break;
    case 2267: 
      i = 2131372383;
      break;
    case 2268: 
      i = 2131372385;
      break;
    case 2269: 
      i = 2131372396;
      break;
    case 2270: 
      i = 2131372398;
      break;
    case 2271: 
      i = 2131372403;
      break;
    case 2272: 
      i = 2131372404;
      break;
    case 2273: 
      i = 2131372401;
      break;
    case 2274: 
      i = 2131372399;
      break;
    case 2275: 
      i = 2131372382;
      break;
    case 2276: 
      i = 2131372380;
      break;
    case 2277: 
      i = 2131372405;
      break;
    case 2281: 
      i = 2131372407;
      break;
    case 2282: 
      i = 2131372408;
      break;
    case 2283: 
      i = 2131372406;
      break;
    case 2289: 
      i = 2131371604;
      break;
    case 2290: 
      i = 2131372410;
      break;
    case 2302: 
      i = 2131362427;
      break;
    case 2303: 
      i = 2131372464;
      break;
    case 2304: 
      i = 2131365695;
      break;
    case 2305: 
      i = 2131365940;
      break;
    case 2310: 
      i = 2131372460;
      break;
    case 2311: 
      i = 2131372475;
      break;
    case 2312: 
      i = 2131372392;
      break;
    case 2313: 
      i = 2131372390;
      break;
    case 2314: 
      i = 2131372567;
      break;
    case 2315: 
      i = 2131372568;
      break;
    case 2316: 
      i = 2131372570;
      break;
    case 2317: 
      i = 2131372572;
      break;
    case 2318: 
      i = 2131372573;
      break;
    case 2319: 
      i = 2131372495;
      break;
    case 2320: 
      i = 2131372560;
      break;
    case 2321: 
      i = 2131372574;
      break;
    case 2322: 
      i = 2131372558;
      break;
    case 2323: 
      i = 2131372557;
      break;
    case 2324: 
      i = 2131372559;
      break;
    case 2325: 
      i = 2131372506;
      break;
    case 2326: 
      i = 2131372552;
      break;
    case 2327: 
      i = 2131372571;
      break;
    case 2330: 
      i = 2131372569;
      break;
    case 2331: 
      i = 2131372519;
      break;
    case 2332: 
      i = 2131372523;
      break;
    case 2333: 
      i = 2131372524;
      break;
    case 2334: 
      i = 2131372543;
      break;
    case 2386: 
      i = 2131372484;
      break;
    case 2387: 
      i = 2131372420;
      break;
    case 2388: 
      i = 2131366515;
      break;
    case 2389: 
      i = 2131372497;
      break;
    case 2390: 
      i = 2131372576;
      break;
    case 2391: 
      i = 2131372432;
      break;
    case 2392: 
      i = 2131372499;
      break;
    case 2393: 
      i = 2131372433;
      break;
    case 2394: 
      i = 2131372435;
      break;
    case 2395: 
      i = 2131372437;
      break;
    case 2396: 
      i = 2131372439;
      break;
    case 2397: 
      i = 2131372431;
      break;
    case 2398: 
      i = 2131372430;
      break;
    case 2399: 
      i = 2131372429;
      break;
    case 2400: 
      i = 2131372428;
      break;
    case 2401: 
      i = 2131372427;
      break;
    case 2402: 
      i = 2131372434;
      break;
    case 2403: 
      i = 2131372436;
      break;
    case 2404: 
      i = 2131372438;
      break;
    case 2405: 
      i = 2131372533;
      break;
    case 2411: 
      i = 2131372493;
      break;
    case 2412: 
      i = 2131372471;
      break;
    case 2413: 
      i = 2131372505;
      break;
    case 2414: 
      i = 2131372561;
      break;
    case 2415: 
      i = 2131371651;
      break;
    case 2416: 
      i = 2131371650;
      break;
    case 2417: 
      i = 2131371652;
      break;
    case 2418: 
      i = 2131371653;
      break;
    case 2419: 
      i = 2131371654;
      break;
    case 2424: 
      i = 2131372534;
      break;
    case 2444: 
      i = 2131371594;
      break;
    case 2445: 
      i = 2131371593;
      break;
    case 2446: 
      i = 2131371596;
      break;
    case 2447: 
      i = 2131371597;
      break;
    case 2448: 
      i = 2131371590;
      break;
    case 2449: 
      i = 2131371589;
      break;
    case 2450: 
      i = 2131371587;
      break;
    case 2451: 
      i = 2131371591;
      break;
    case 2452: 
      i = 2131371588;
      break;
    case 2454: 
      i = 2131372562;
      break;
    case 2469: 
      i = 2131372450;
      break;
    case 2470: 
      i = 2131372548;
      break;
    case 2471: 
      i = 2131372547;
      break;
    case 2472: 
      i = 2131372549;
      break;
    case 2484: 
      i = 2131371621;
      break;
    case 2485: 
      i = 2131371643;
      break;
    case 2486: 
      i = 2131371647;
      break;
    case 2487: 
      i = 2131371619;
      break;
    case 2488: 
      i = 2131371618;
      break;
    case 2489: 
      i = 2131371622;
      break;
    case 2490: 
      i = 2131371625;
      break;
    case 2491: 
      i = 2131371627;
      break;
    case 2493: 
      i = 2131371639;
      break;
    case 2494: 
      i = 2131371644;
      break;
    case 2495: 
      i = 2131371648;
      break;
    case 2496: 
      i = 2131371645;
      break;
    case 2497: 
      i = 2131371649;
      break;
    case 2498: 
      i = 2131371634;
      break;
    case 2499: 
      i = 2131371620;
      break;
    case 2500: 
      i = 2131371629;
      break;
    case 2501: 
      i = 2131371631;
      break;
    case 2502: 
      i = 2131371632;
      break;
    case 2503: 
      i = 2131371633;
      break;
    case 2504: 
      i = 2131371628;
      break;
    case 2505: 
      i = 2131371630;
      break;
    case 2506: 
      i = 2131371642;
      break;
    case 2507: 
      i = 2131371646;
      break;
    case 2514: 
      i = 2131372566;
      break;
    case 2516: 
      i = 2131372508;
      break;
    case 2517: 
      i = 2131372511;
      break;
    case 2518: 
      i = 2131372509;
      break;
    case 2519: 
      i = 2131372512;
      break;
    case 2520: 
      i = 2131372513;
      break;
    case 2521: 
      i = 2131372510;
      break;
    case 2530: 
      i = 2131372542;
      break;
    case 2570: 
      i = 2131372451;
      break;
    case 2575: 
      i = 2131372362;
      break;
    case 2576: 
      i = 2131372363;
      break;
    case 2578: 
      i = 2131372346;
      break;
    case 2579: 
      i = 2131372351;
      break;
    case 2580: 
      i = 2131372564;
      break;
    case 2581: 
      i = 2131372565;
      break;
    case 2582: 
      i = 2131372563;
      break;
    case 2584: 
      i = 2131372356;
      break;
    case 2585: 
      i = 2131372357;
      break;
    case 2586: 
      i = 2131372355;
      break;
    case 2598: 
      i = 2131372489;
      break;
    case 2599: 
      i = 2131371636;
      break;
    case 2600: 
      i = 2131371637;
      break;
    case 2601: 
      i = 2131371638;
      break;
    case 2602: 
      i = 2131372459;
      break;
    case 2603: 
      i = 2131372457;
      break;
    case 2604: 
      i = 2131372472;
      break;
    case 2605: 
      i = 2131372474;
      break;
    case 2606: 
      i = 2131372486;
      break;
    case 2607: 
      i = 2131372545;
      break;
    case 2608: 
      i = 2131372364;
      break;
    case 2615: 
      i = 2131372468;
      break;
    case 2624: 
      i = 2131372469;
      break;
    case 2625: 
      i = 2131372370;
      break;
    case 2626: 
      i = 2131372371;
      break;
    case 2630: 
      i = 2131372515;
      break;
    case 2631: 
      i = 2131372516;
      break;
    case 2632: 
      i = 2131372517;
      break;
    case 2633: 
      i = 2131372514;
      break;
    case 2634: 
      i = 2131372421;
      break;
    case 2635: 
      i = 2131372422;
      break;
    case 2636: 
      i = 2131372425;
      break;
    case 2637: 
      i = 2131372426;
      break;
    case 2638: 
      i = 2131372424;
      break;
    case 2639: 
      i = 2131371184;
      break;
    case 2640: 
      i = 2131371556;
      break;
    case 2641: 
      i = 2131371558;
      break;
    case 2642: 
      i = 2131371559;
      break;
    case 2643: 
      i = 2131371555;
      break;
    case 2644: 
      i = 2131371557;
      break;
    case 2654: 
      i = 2131372462;
      break;
    case 2655: 
      i = 2131372463;
      break;
    case 2656: 
      i = 2131372526;
      break;
    case 2657: 
      i = 2131372527;
      break;
    case 2658: 
      i = 2131372530;
      break;
    case 2659: 
      i = 2131372532;
      break;
    case 2660: 
      i = 2131372531;
      break;
    case 2661: 
      i = 2131372528;
      break;
    case 2662: 
      i = 2131372529;
      break;
    case 2664: 
      i = 2131371541;
      break;
    default: 
      i = 0;
    }
    return i;
  }
  
  /**
   * Returns Object rather than an id. Keys 1639, 1645, 1658 and 1669 give an int array from
   * R.styleable, and the other mapped keys give a boxed Integer, so the caller must know a key's
   * kind before casting. Each array key is followed by its own run of Integer keys: 1640 to 1644,
   * 1646 to 1654, 1659 to 1668, and 1670.
   */
  @Override
  public Object getStyleableValue(int paramInt)
  {
    // Starts as null, and the default label leaves it so. Keys 1655 to 1657, and anything below
    // 1639 or above 1670, return null, and a cast or unboxing of that result throws.
    Object localObject = null;
    switch (paramInt)
    {
    case 1639: 
      localObject = R.styleable.CustomGridLayout;
      break;
    case 1640: 
      localObject = Integer.valueOf(0);
      break;
    case 1641: 
      localObject = Integer.valueOf(1);
      break;
    case 1642: 
      localObject = Integer.valueOf(2);
      break;
    case 1643: 
      localObject = Integer.valueOf(3);
      break;
    case 1644: 
      localObject = Integer.valueOf(4);
      break;
    case 1645: 
      localObject = R.styleable.Markable;
      break;
    // Integers repeat across runs, for example 0 for 1640, 1646, 1659 and 1670, so a value alone
    // does not identify its key. Within a run the values need not follow key order: 1654 gives 1
    // after 1653 gives 8, and 1660 gives 11 while 1661 gives 8.
    case 1646: 
      localObject = Integer.valueOf(0);
      break;
    case 1647: 
      localObject = Integer.valueOf(2);
      break;
    case 1648: 
      localObject = Integer.valueOf(3);
      break;
    case 1649: 
      localObject = Integer.valueOf(4);
      break;
    case 1650: 
      localObject = Integer.valueOf(5);
      break;
    case 1651: 
      localObject = Integer.valueOf(6);
      break;
    case 1652: 
      localObject = Integer.valueOf(7);
      break;
    case 1653: 
      localObject = Integer.valueOf(8);
      break;
    case 1654: 
      localObject = Integer.valueOf(1);
      break;
    case 1658: 
      localObject = R.styleable.CellTextView;
      break;
    case 1659: 
      localObject = Integer.valueOf(0);
      break;
    case 1660: 
      localObject = Integer.valueOf(11);
      break;
    case 1661: 
      localObject = Integer.valueOf(8);
      break;
    case 1662: 
      localObject = Integer.valueOf(10);
      break;
    case 1663: 
      localObject = Integer.valueOf(9);
      break;
    case 1664: 
      localObject = Integer.valueOf(4);
      break;
    case 1665: 
      localObject = Integer.valueOf(6);
      break;
    case 1666: 
      localObject = Integer.valueOf(5);
      break;
    case 1667: 
      localObject = Integer.valueOf(7);
      break;
    case 1668: 
      localObject = Integer.valueOf(3);
      break;
    case 1669: 
      localObject = R.styleable.RecommActionButtonStyle;
      break;
    case 1670: 
      localObject = Integer.valueOf(0);
      break;
    default: 
      break;
    }
    return localObject;
  }
  
  // Ids in this range refer to drawables provided by ResDownloadManger.
  public static boolean isNetDrawableId(int paramInt)
  {
    // Both bounds are inclusive: 1911 and 2183 count, while 1910 and 2184 do not. The method is
    // public and static, so a key can be tested without an instance.
    return (paramInt >= 1911) && (paramInt <= 2183);
  }
  
  /**
   * Maps keys 1912 to 1922 to named entries requested from the ResDownloadManger singleton. Every
   * request passes 5 as its first argument and null as its last. The method returns whatever that
   * call returns, and no exception from it is caught.
   */
  public static Drawable loadNetDrawable(int paramInt)
  {
    // Stays null for key 1911 and for keys 1923 to 2183. These pass isNetDrawableId but have no
    // case, so getDrawable returns null for them.
    Drawable localDrawable = null;
    switch (paramInt)
    {
    case 1912: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_video2_bg_comments", null);
      break;
    case 1913: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_video2_bg_comments_mutant", null);
      break;
    case 1914: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_video_rounded_cover", null);
      break;
    case 1915: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_feed_video_replay", null);
      break;
    case 1916: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_feed_video_more", null);
      break;
    case 1917: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_icon_action_sheet_weibo", null);
      break;
    case 1918: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_detail_panel_copy", null);
      break;
    case 1919: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_detail_panel_forword", null);
      break;
    case 1920: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_detail_panel_forword_browser", null);
      break;
    case 1921: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_detail_panel_none", null);
      break;
    case 1922: 
      localDrawable = ResDownloadManger.getInstance().getDrawable(5, "qzone_detail_panel_view", null);
      break;
    default: 
      break;
    }
    return localDrawable;
  }
  
  /**
   * Declares nothing beyond a constructor that repeats the outer constructor's conditional
   * MobileQQ.class.getName() call and keeps no state. Instances carry no data.
   */
  public static class NetDrawableID
  {
    public NetDrawableID()
    {
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
        MobileQQ.class.getName();
      }
    }
  }
}
