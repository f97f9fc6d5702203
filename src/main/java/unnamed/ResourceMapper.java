/*
 * Turns the feed code's integer keys into Android resource ids and, for some kinds of resource,
 * loads the value through the Resources of the context that FeedGlobalEnv2 supplies. Each lookup
 * method is a switch that returns an id or 0. Each loader calls its lookup and passes the result
 * straight to Resources, so a failed lookup only shows up at that point. getDrawable first checks
 * isDownloadableRes, and for keys 1911 to 2183 it asks loadDownloadedDrawable, which fetches
 * drawables by name from the resource download manager instead of using the id tables. The class
 * has no fields, so its methods keep no state and can be called in any order.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

import cooperation.qzone.util.ResDownloadManger;

/**
 * Maps the integer keys used by the feed code to this app's Android resource ids, and loads the
 * resources through FeedGlobalEnv2.getContext(). Each method has its own key space: 1640 means one
 * style in getStyleResId and something else in getTagValue, so keys must not be mixed between
 * methods. A return of 0 means "no mapping". The loaders below hand that 0 straight to Resources,
 * and only getDrawable catches the failure that follows.
 */
public class ResourceMapper implements ResourceProvider
{
  /**
   * Resolves a key along one of two paths. Keys in the download range skip the id table. All other
   * keys become an id through getDrawableResId and are loaded from the app Resources. For example,
   * key 547 loads its mapped drawable, key 559 has no case and gives null, and key 1915 goes to
   * loadDownloadedDrawable. Callers must therefore null-check the result.
   */
  @Override
  public Drawable getDrawable(int paramInt)
  {
    // The range check runs first, so a key such as 1912 never reaches getDrawableResId. Adding a
    // case for a key between 1911 and 2183 to that table would change nothing here.
    if (isDownloadableRes(paramInt)) {
      // This call sits outside the try block, so anything thrown on the download path reaches the
      // caller instead of becoming null.
      return loadDownloadedDrawable(paramInt);
    }
    // i may be 0 for an unmapped key. It is not checked here, because the catch below turns the
    // resulting failure into null.
    int i = getDrawableResId(paramInt);
    // The catch takes any Throwable, not only NotFoundException, so an Error raised while loading
    // also ends as null rather than propagating.
    try
    {
      return FeedGlobalEnv2.getContext().getResources().getDrawable(i);
    }
    catch (Throwable localThrowable) {}
    // Reached only when the load threw. The empty catch keeps no record of the cause.
    return null;
  }
  
  /**
   * Returns only the id and loads nothing, so an unmapped key quietly gives 0 here and the failure
   * appears only when a caller hands that 0 to Resources. Keys form a small group from 1 to 22 and
   * a large group from 547 to 938. Gaps such as 559, 570 and 576 fall to the default. Several keys
   * return the same id through separate cases, so changing one case does not change the others.
   */
  @Override
  public int getDrawableResId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    // Keys 1 to 9, 21 and 22 return exactly the ids that getColorResId returns for those keys, so
    // getDrawable on them loads the same resources that getColor reads as colors.
    case 1: 
      return 2131558864;
    case 2: 
      return 2131559124;
    case 3: 
      return 2131558865;
    case 4: 
      return 2131558872;
    case 5: 
      return 2131558870;
    case 6: 
      return 2131558871;
    case 7: 
      return 2131558869;
    case 8: 
      return 2131558876;
    case 9: 
      return 2131558877;
    // Key 18 has no counterpart in getColorResId, which maps 1 to 14 and then 20 to 37.
    case 18: 
      return 2131558904;
    case 21: 
      return 2131558878;
    case 22: 
      return 2131558867;
    case 547: 
      return 2130840944;
    case 548: 
      return 2130841432;
    case 549: 
      return 2130841505;
    case 550: 
      return 2130841431;
    case 551: 
      return 2130841435;
    case 552: 
      return 2130841584;
    case 553: 
      return 2130841547;
    case 554: 
      return 2130841434;
    case 555: 
      return 2130840942;
    case 556: 
      return 2130840943;
    case 557: 
      return 2130841427;
    case 558: 
      return 2130838349;
    case 560: 
      return 2130840933;
    case 561: 
      return 2130840934;
    case 562: 
      return 2130841104;
    case 563: 
      return 2130840989;
    case 564: 
      return 2130840990;
    case 565: 
      return 2130841210;
    case 566: 
      return 2130841686;
    case 567: 
      return 2130840776;
    case 568: 
      return 2130840780;
    case 569: 
      return 2130841428;
    case 571: 
      return 2130841429;
    case 572: 
      return 2130841430;
    case 573: 
      return 2130841158;
    case 574: 
      return 2130841159;
    case 575: 
      return 2130841157;
    case 577: 
      return 2130841571;
    case 578: 
      return 2130841710;
    case 579: 
      return 2130841709;
    case 580: 
      return 2130841720;
    case 583: 
      return 2130840986;
    case 584: 
      return 2130840987;
    case 585: 
      return 2130840988;
    case 586: 
      return 2130841591;
    case 588: 
      return 2130841437;
    case 589: 
      // The id depends on the device running the code. SDK_INT of 20 (KITKAT_WATCH) or lower
      // selects the first id, and 21 and up selects the second. The check runs on every call and
      // is not cached.
      return Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH ? 2130840982 : 2130840983;
    case 591: 
      return 2130840937;
    // Keys 592, 722 and 723 all return this same id.
    case 592: 
      return 2130841554;
    // Keys 595 and 662 return the same id.
    case 595: 
      return 2130841596;
    case 597: 
      return 2130840918;
    case 598: 
      return 2130841025;
    case 599: 
      return 2130840559;
    case 600: 
      return 2130840562;
    case 605: 
      return 2130841002;
    case 642: 
      return 2130840786;
    case 643: 
      return 2130841164;
    case 644: 
      return 2130840999;
    case 645: 
      return 2130841000;
    case 646: 
      return 2130840733;
    case 647: 
      return 2130840730;
    case 648: 
      return 2130840732;
    case 656: 
      return 2130840865;
    case 659: 
      return 2130841205;
    case 660: 
      return 2130840716;
    case 661: 
      return 2130841141;
    case 662: 
      return 2130841596;
    case 663: 
      return 2130841503;
    case 664: 
      return 2130841506;
    case 669: 
      return 2130840994;
    case 670: 
      return 2130840993;
    case 671: 
      return 2130841586;
    case 672: 
      return 2130841587;
    // 701 has no return of its own and falls through to 702, so both keys give one id.
    case 701: 
    case 702: 
      return 2130841543;
    case 703: 
      return 2130840808;
    // Keys 705 and 903 return the same id.
    case 705: 
      return 2130841574;
    case 706: 
      return 2130841032;
    case 707: 
      return 2130841031;
    // 711 and 712 return the same id through two separate cases, unlike the shared label used for
    // 701 and 702, so changing their resource means editing both.
    case 711: 
      return 2130840885;
    case 712: 
      return 2130840885;
    case 716: 
      return 2130841491;
    case 717: 
      return 2130841707;
    case 718: 
      return 2130841546;
    case 719: 
      return 2130841490;
    case 720: 
      return 2130841555;
    case 721: 
      return 2130841556;
    case 722: 
      return 2130841554;
    case 723: 
      return 2130841554;
    case 725: 
      return 2130841021;
    case 726: 
      return 2130842135;
    case 729: 
      return 2130840555;
    case 730: 
      return 2130840556;
    case 731: 
      return 2130840939;
    case 739: 
      return 2130841292;
    case 740: 
      return 2130841402;
    case 741: 
      return 2130840964;
    case 742: 
      return 2130840920;
    case 743: 
      return 2130840996;
    case 744: 
      return 2130840966;
    case 745: 
      return 2130840967;
    case 747: 
      return 2130841680;
    case 748: 
      return 2130841679;
    case 749: 
      return 2130841433;
    case 750: 
      return 2130841439;
    case 751: 
      return 2130841438;
    case 752: 
      return 2130841730;
    case 753: 
      return 2130841581;
    case 754: 
      return 2130840762;
    case 756: 
      return 2130841005;
    case 757: 
      return 2130841006;
    case 766: 
      return 2130840804;
    case 771: 
      return 2130841371;
    case 772: 
      return 2130841372;
    case 773: 
      return 2130841373;
    case 774: 
      return 2130841188;
    case 775: 
      return 2130840552;
    case 776: 
      return 2130840768;
    case 777: 
      return 2130840769;
    case 778: 
      return 2130841137;
    case 779: 
      return 2130841733;
    case 780: 
      return 2130841742;
    case 781: 
      return 2130840900;
    case 782: 
      return 2130840902;
    case 783: 
      return 2130840903;
    case 784: 
      return 2130840904;
    case 785: 
      return 2130840905;
    case 786: 
      return 2130840922;
    case 787: 
      return 2130840923;
    case 788: 
      return 2130840995;
    case 789: 
      return 2130840906;
    case 790: 
      return 2130840907;
    case 791: 
      return 2130840908;
    case 792: 
      return 2130840909;
    case 793: 
      return 2130840901;
    case 796: 
      return 2130841273;
    case 797: 
      return 2130841275;
    case 798: 
      return 2130841274;
    case 799: 
      return 2130841268;
    case 800: 
      return 2130841267;
    case 801: 
      return 2130840929;
    case 802: 
      return 2130841003;
    case 803: 
      return 2130840554;
    case 804: 
      return 2130840738;
    case 805: 
      return 2130840736;
    case 806: 
      return 2130841009;
    case 807: 
      return 2130841030;
    case 812: 
      return 2130840913;
    case 813: 
      return 2130841719;
    case 814: 
      return 2130840855;
    case 815: 
      return 2130841048;
    case 816: 
      return 2130841112;
    case 817: 
      return 2130840962;
    case 818: 
      return 2130840965;
    case 819: 
      return 2130840997;
    case 820: 
      return 2130840921;
    case 821: 
      return 2130840963;
    case 822: 
      return 2130840910;
    case 823: 
      return 2130840974;
    case 824: 
      return 2130840979;
    case 825: 
      return 2130840976;
    case 826: 
      return 2130840981;
    case 827: 
      return 2130840972;
    case 828: 
      return 2130840977;
    case 829: 
      return 2130841014;
    case 830: 
      return 2130841013;
    case 831: 
      return 2130841279;
    case 832: 
      return 2130842070;
    case 833: 
      return 2130841468;
    case 834: 
      return 2130841755;
    case 835: 
      return 2130841753;
    case 836: 
      return 2130841754;
    case 837: 
      return 2130840898;
    case 838: 
      return 2130841041;
    case 839: 
      return 2130841042;
    // Keys 847 and 879 return the same id.
    case 847: 
      return 2130841758;
    case 849: 
      return 2130840919;
    case 850: 
      return 2130841470;
    case 851: 
      return 2130841471;
    case 852: 
      return 2130841467;
    case 856: 
      return 2130840930;
    case 857: 
      return 2130841047;
    case 867: 
      return 2130840899;
    case 868: 
      return 2130841517;
    case 869: 
      return 2130841057;
    case 870: 
      return 2130841056;
    case 871: 
      return 2130840947;
    case 872: 
      return 2130841043;
    case 873: 
      return 2130841037;
    case 874: 
      return 2130841039;
    // Keys 875 and 902 return the same id.
    case 875: 
      return 2130841572;
    case 876: 
      return 2130840892;
    case 877: 
      return 2130840893;
    case 878: 
      return 2130841655;
    case 879: 
      return 2130841758;
    case 880: 
      return 2130838309;
    case 881: 
      return 2130840916;
    case 882: 
      return 2130840917;
    case 883: 
      return 2130841206;
    case 896: 
      return 2130841125;
    case 897: 
      return 2130841126;
    case 899: 
      return 2130841123;
    case 900: 
      return 2130841561;
    case 901: 
      return 2130841562;
    case 902: 
      return 2130841572;
    case 903: 
      return 2130841574;
    case 905: 
      return 2130841052;
    case 906: 
      return 2130841124;
    case 907: 
      return 2130841493;
    case 908: 
      return 2130840954;
    case 909: 
      return 2130840955;
    case 910: 
      return 2130840950;
    case 911: 
      return 2130840953;
    case 912: 
      return 2130841492;
    case 913: 
      return 2130840959;
    case 914: 
      return 2130840958;
    case 915: 
      return 2130838948;
    case 916: 
      return 2130840956;
    case 917: 
      return 2130840957;
    case 918: 
      return 2130840951;
    // Keys 919 and 924 return the same id.
    case 919: 
      return 2130840952;
    case 920: 
      return 2130841684;
    case 921: 
      return 2130841685;
    case 922: 
      return 2130841741;
    case 923: 
      return 2130841740;
    case 924: 
      return 2130840952;
    case 925: 
      return 2130841703;
    case 926: 
      return 2130841702;
    case 927: 
      return 2130840911;
    case 928: 
      return 2130840912;
    case 929: 
      return 2130838308;
    case 930: 
      return 2130841022;
    case 931: 
      return 2130841016;
    case 932: 
      return 2130841024;
    case 933: 
      return 2130841023;
    case 934: 
      return 2130841018;
    case 935: 
      return 2130841020;
    // Listed explicitly but it has the same effect as the default: getDrawable returns null for
    // this key.
    case 936: 
      return 0;
    case 937: 
      return 2130840823;
    // 938 is the highest mapped key, so anything above it returns 0.
    case 938: 
      return 2130841670;
    }
  }
  
  /**
   * Resolves the key through getColorResId and returns the color as a packed ARGB int. The
   * one-argument Resources.getColor uses no theme, so theme-dependent colors are not resolved
   * against one.
   */
  @Override
  public int getColor(int paramInt)
  {
    // Unlike getDrawable, nothing is caught here. A key with no mapping sends 0 to
    // Resources.getColor, which throws NotFoundException to the caller.
    return FeedGlobalEnv2.getContext().getResources().getColor(getColorResId(paramInt));
  }
  
  /**
   * Keys run from 1 to 14 and from 20 to 37. Keys 15 to 19 and everything else return 0, which
   * getColor turns into NotFoundException. The cases are not in numeric order, but a switch
   * matches by value, so the order has no effect.
   */
  @Override
  public int getColorResId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 10: 
      return 2131558896;
    case 11: 
      return 2131558774;
    case 12: 
      return 2131558875;
    case 13: 
      return 2131558859;
    case 1: 
      return 2131558864;
    case 14: 
      return 2131558873;
    case 2: 
      return 2131559124;
    case 3: 
      return 2131558865;
    case 4: 
      return 2131558872;
    case 5: 
      return 2131558870;
    case 6: 
      return 2131558871;
    case 7: 
      return 2131558869;
    case 8: 
      return 2131558876;
    case 9: 
      return 2131558877;
    // Keys 20 and 27 return the same id through separate cases.
    case 20: 
      return 2131558868;
    case 21: 
      return 2131558878;
    // 22 falls through to 26, so both keys share one id. That id also matches what
    // getDrawableResId returns for key 22.
    case 22: 
    case 26: 
      return 2131558867;
    case 23: 
      return 2131558874;
    case 24: 
      return 2131558879;
    case 25: 
      return 2131558909;
    case 27: 
      return 2131558868;
    case 28: 
      return 2131558535;
    case 29: 
      return 2131558880;
    case 30: 
      return 2131558919;
    case 31: 
      return 2131558827;
    case 32: 
      return 2131558826;
    case 33: 
      return 2131558866;
    case 34: 
      return 2131558955;
    case 35: 
      return 2131558956;
    case 36: 
      // Key 36 is the only value taken from the framework's android.R table rather than from this
      // app's own ids.
      return android.R.color.holo_red_light;
    case 37: 
      return 2131558957;
    }
  }
  
  /**
   * The result is decided by the end of the name alone. The method never touches resources or the
   * context. A null name throws NullPointerException from endsWith.
   */
  @Override
  public float getLeftThumbSize(String paramString)
  {
    // A name ending in feed_left_thumb ends in thumb, so it cannot also end in feed. Whenever the
    // second test holds, the first does too, and the result is 14.0 for exactly those names. For
    // example, home_feed_left_thumb gives 14.0, while home_feed or left_thumb gives 15.0.
    return !paramString.endsWith("feed") && paramString.endsWith("feed_left_thumb") ? 14.0F : 15.0F;
  }
  
  /**
   * Both dimension loaders share the private key table below, which maps only keys 274 to 292. Any
   * other key reaches Resources with id 0 and throws NotFoundException.
   */
  @Override
  public int getDimensionPixelSize(int paramInt)
  {
    // i is 0 for keys outside 274 to 292 and is passed on unchecked.
    int i = getDimensionResId(paramInt);
    // The platform rounds to whole pixels and turns a nonzero size into at least 1 pixel.
    // getDimension keeps the unrounded float, so the two can differ for the same key.
    return FeedGlobalEnv2.getContext().getResources().getDimensionPixelSize(i);
  }
  
  /**
   * Returns the size in pixels, scaled by the display metrics for units such as dp or sp.
   */
  @Override
  public float getDimension(int paramInt)
  {
    // The same key table is used as in getDimensionPixelSize. An unmapped key likewise ends in
    // NotFoundException.
    int i = getDimensionResId(paramInt);
    return FeedGlobalEnv2.getContext().getResources().getDimension(i);
  }
  
  /**
   * Keys 274 to 292 each map to a distinct id, with no gaps and no shared values. The method is
   * private, so only the two dimension loaders above depend on it.
   */
  private int getDimensionResId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 274: 
      return 2131297068;
    case 275: 
      return 2131297069;
    case 276: 
      return 2131297070;
    case 277: 
      return 2131296964;
    case 278: 
      return 2131296959;
    case 279: 
      return 2131296961;
    case 280: 
      return 2131296760;
    case 281: 
      return 2131296761;
    case 282: 
      return 2131296766;
    case 283: 
      return 2131296767;
    case 284: 
      return 2131296762;
    case 285: 
      return 2131297125;
    case 286: 
      return 2131297140;
    case 287: 
      return 2131297141;
    case 288: 
      return 2131296289;
    case 289: 
      return 2131297211;
    case 290: 
      return 2131297212;
    case 291: 
      return 2131296779;
    case 292: 
      return 2131296780;
    }
  }
  
  /**
   * Maps keys 4098 to 4101 to attribute ids and returns them unresolved. Turning an attribute id
   * into a value needs a theme, which this class never uses. Any other key gives 0.
   */
  @Override
  public int getAttrResId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 4098: 
      return 2130968694;
    case 4099: 
      return 2130968693;
    case 4100: 
      return 2130968691;
    case 4101: 
      return 2130968692;
    }
  }
  
  /**
   * Returns a view id without looking anything up, so an unmapped key yields 0 rather than an
   * exception. Mapped keys mostly lie between 2184 and 2852, with 17185 and 17186 far beyond that
   * run.
   */
  @Override
  public int getViewResId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    // 2184 is one past the download range end of 2183. That range is only checked in getDrawable,
    // so it has no bearing on view keys.
    case 2184: 
      return 2131427732;
    case 2185: 
      return 2131433824;
    // 2186 falls through to 2230, so both keys share one view id.
    case 2186: 
    case 2230: 
      return 2131433845;
    case 2187: 
      return 2131434058;
    case 2188: 
      return 2131434071;
    case 2189: 
      return 2131434067;
    case 2190: 
      return 2131434064;
    case 2191: 
      return 2131433866;
    // Keys 2192 and 2198 return the same view id through separate cases.
    case 2192: 
      return 2131434123;
    case 2193: 
      return 2131433995;
    case 2196: 
      return 2131433994;
    case 2197: 
      return 2131434036;
    case 2198: 
      return 2131434123;
    case 2200: 
      return 2131434008;
    case 2201: 
      return 2131434007;
    case 2203: 
      return 2131434006;
    case 2204: 
      return 2131433998;
    case 2206: 
      return 2131434014;
    case 2207: 
      return 2131434037;
    case 2208: 
      return 2131433981;
    case 2209: 
      return 2131433980;
    case 2210: 
      return 2131434021;
    case 2212: 
      return 2131434035;
    case 2213: 
      return 2131434025;
    case 2222: 
      return 2131434080;
    case 2223: 
      return 2131434086;
    case 2224: 
      return 2131434084;
    case 2225: 
      return 2131434088;
    case 2226: 
      return 2131434089;
    case 2227: 
      return 2131434085;
    case 2228: 
      return 2131434090;
    case 2231: 
      return 2131433962;
    case 2232: 
      return 2131433965;
    case 2233: 
      return 2131433964;
    case 2234: 
      return 2131433963;
    case 2235: 
      return 2131433970;
    case 2236: 
      return 2131433967;
    case 2237: 
      return 2131433968;
    case 2238: 
      return 2131433969;
    case 2239: 
      return 2131433846;
    case 2240: 
      return 2131432681;
    case 2241: 
      return 2131432682;
    case 2242: 
      return 2131433844;
    case 2243: 
      return 2131434012;
    case 2244: 
      return 2131433983;
    case 2250: 
      return 2131433872;
    case 2251: 
      return 2131433875;
    case 2252: 
      return 2131433883;
    case 2253: 
      return 2131433879;
    case 2254: 
      return 2131433887;
    case 2255: 
      return 2131433890;
    case 2256: 
      return 2131433880;
    case 2257: 
      return 2131433874;
    case 2258: 
      return 2131427688;
    case 2259: 
      return 2131427685;
    case 2260: 
      return 2131427683;
    case 2261: 
      return 2131433913;
    case 2262: 
      return 2131433914;
    case 2263: 
      return 2131433906;
    case 2264: 
      return 2131433907;
    case 2265: 
      return 2131433909;
    case 2266: 
      return 2131433917;
    case 2267: 
      return 2131433903;
    case 2268: 
      return 2131433905;
    case 2269: 
      return 2131433916;
    case 2270: 
      return 2131433918;
    case 2271: 
      return 2131433923;
    case 2272: 
      return 2131433924;
    case 2273: 
      return 2131433921;
    case 2274: 
      return 2131433919;
    case 2275: 
      return 2131433902;
    case 2276: 
      return 2131433900;
    case 2277: 
      return 2131433925;
    case 2281: 
      return 2131433927;
    case 2282: 
      return 2131433928;
    case 2283: 
      return 2131433926;
    case 2289: 
      return 2131432750;
    case 2290: 
      return 2131433930;
    case 2302: 
      return 2131427737;
    case 2303: 
      return 2131433990;
    case 2304: 
      return 2131429738;
    case 2311: 
      return 2131434004;
    case 2312: 
      return 2131433912;
    case 2313: 
      return 2131433910;
    case 2314: 
      return 2131434104;
    case 2315: 
      return 2131434108;
    case 2316: 
      return 2131434111;
    case 2317: 
      return 2131434116;
    case 2318: 
      return 2131434117;
    case 2319: 
      return 2131434029;
    case 2320: 
      return 2131434094;
    case 2321: 
      return 2131434118;
    case 2322: 
      return 2131434092;
    case 2323: 
      return 2131434091;
    case 2324: 
      return 2131434093;
    case 2325: 
      return 2131434043;
    case 2326: 
      return 2131434087;
    case 2327: 
      return 2131434115;
    case 2330: 
      return 2131434105;
    case 2331: 
      return 2131434060;
    case 2332: 
      return 2131434074;
    case 2333: 
      return 2131434075;
    case 2386: 
      return 2131434016;
    case 2387: 
      return 2131433940;
    case 2388: 
      return 2131429723;
    case 2389: 
      return 2131434031;
    case 2390: 
      return 2131434120;
    case 2391: 
      return 2131433953;
    case 2392: 
      return 2131434033;
    case 2393: 
      return 2131433954;
    case 2394: 
      return 2131433956;
    case 2395: 
      return 2131433958;
    case 2396: 
      return 2131433960;
    case 2397: 
      return 2131433952;
    case 2398: 
      return 2131433951;
    case 2399: 
      return 2131433950;
    case 2400: 
      return 2131433949;
    case 2401: 
      return 2131433948;
    case 2402: 
      return 2131433955;
    case 2403: 
      return 2131433957;
    case 2404: 
      return 2131433959;
    case 2411: 
      return 2131434027;
    case 2413: 
      return 2131434041;
    case 2414: 
      return 2131434095;
    case 2415: 
      return 2131432799;
    case 2416: 
      return 2131432798;
    case 2417: 
      return 2131432800;
    case 2418: 
      return 2131432801;
    case 2419: 
      return 2131432803;
    case 2444: 
      return 2131432739;
    case 2445: 
      return 2131432738;
    case 2446: 
      return 2131432741;
    case 2447: 
      return 2131432742;
    case 2448: 
      return 2131432735;
    case 2449: 
      return 2131432734;
    case 2450: 
      return 2131432732;
    case 2451: 
      return 2131432736;
    case 2452: 
      return 2131432733;
    case 2454: 
      return 2131434096;
    case 2469: 
      return 2131433978;
    case 2470: 
      return 2131434082;
    case 2471: 
      return 2131434081;
    case 2472: 
      return 2131434083;
    case 2473: 
      return 2131434072;
    case 2484: 
      return 2131432766;
    case 2485: 
      return 2131432791;
    case 2486: 
      return 2131432795;
    case 2487: 
      return 2131432764;
    case 2488: 
      return 2131432763;
    case 2489: 
      return 2131432767;
    case 2490: 
      return 2131432773;
    case 2491: 
      return 2131432775;
    case 2493: 
      return 2131432787;
    case 2494: 
      return 2131432792;
    case 2495: 
      return 2131432796;
    case 2496: 
      return 2131432793;
    case 2497: 
      return 2131432797;
    case 2498: 
      return 2131432782;
    case 2499: 
      return 2131432765;
    case 2500: 
      return 2131432777;
    case 2501: 
      return 2131432779;
    case 2502: 
      return 2131432780;
    case 2503: 
      return 2131432781;
    case 2504: 
      return 2131432776;
    case 2505: 
      return 2131432778;
    case 2506: 
      return 2131432790;
    case 2507: 
      return 2131432794;
    case 2508: 
      return 2131432770;
    case 2514: 
      return 2131434101;
    case 2516: 
      return 2131434045;
    case 2517: 
      return 2131434048;
    case 2518: 
      return 2131434046;
    case 2519: 
      return 2131434049;
    case 2520: 
      return 2131434050;
    case 2521: 
      return 2131434047;
    case 2570: 
      return 2131433979;
    case 2575: 
      return 2131433868;
    case 2576: 
      return 2131433869;
    case 2578: 
      return 2131433825;
    case 2579: 
      return 2131433843;
    case 2580: 
      return 2131434098;
    case 2581: 
      return 2131434099;
    case 2582: 
      return 2131434097;
    case 2584: 
      return 2131433860;
    case 2585: 
      return 2131433861;
    case 2586: 
      return 2131433859;
    case 2598: 
      return 2131434023;
    case 2599: 
      return 2131432784;
    case 2600: 
      return 2131432785;
    case 2601: 
      return 2131432786;
    case 2602: 
      return 2131433987;
    case 2603: 
      return 2131433985;
    case 2604: 
      return 2131434001;
    case 2605: 
      return 2131434003;
    case 2606: 
      return 2131434018;
    case 2607: 
      return 2131434079;
    case 2608: 
      return 2131433870;
    case 2615: 
      return 2131433996;
    case 2616: 
      return 2131434011;
    case 2624: 
      return 2131433997;
    case 2625: 
      return 2131433877;
    case 2626: 
      return 2131433878;
    case 2630: 
      return 2131434052;
    case 2631: 
      return 2131434053;
    case 2632: 
      return 2131434054;
    case 2633: 
      return 2131434051;
    case 2634: 
      return 2131433941;
    case 2635: 
      return 2131433947;
    case 2636: 
      return 2131433943;
    case 2637: 
      return 2131433946;
    case 2638: 
      return 2131433945;
    case 2639: 
      return 2131432690;
    case 2640: 
      return 2131432692;
    case 2641: 
      return 2131432695;
    case 2642: 
      return 2131432696;
    case 2643: 
      return 2131432691;
    case 2644: 
      return 2131432693;
    case 2654: 
      return 2131433989;
    case 2663: 
      return 2131433988;
    case 2664: 
      return 2131432683;
    case 2665: 
      return 2131433881;
    case 2667: 
      return 2131434059;
    case 2677: 
      return 2131432718;
    case 2678: 
      return 2131432719;
    case 2679: 
      return 2131432720;
    case 2680: 
      return 2131432721;
    case 2681: 
      return 2131432724;
    case 2682: 
      return 2131432725;
    case 2683: 
      return 2131432717;
    case 2684: 
      return 2131432723;
    case 2685: 
      return 2131432722;
    case 2686: 
      return 2131433232;
    case 2704: 
      return 2131432772;
    case 2705: 
      return 2131432774;
    case 2706: 
      return 2131432769;
    case 2709: 
      return 2131432835;
    case 2710: 
      return 2131432694;
    case 2711: 
      return 2131434019;
    case 2712: 
      return 2131433834;
    case 2713: 
      return 2131433836;
    case 2714: 
      return 2131433839;
    case 2715: 
      return 2131433838;
    case 2716: 
      return 2131433833;
    case 2717: 
      return 2131433835;
    case 2718: 
      return 2131433840;
    case 2719: 
      return 2131434056;
    case 2720: 
      return 2131434057;
    case 2721: 
      return 2131433999;
    case 2722: 
      return 2131434010;
    case 2723: 
      return 2131433832;
    case 2724: 
      return 2131433831;
    case 2725: 
      return 2131434073;
    case 2726: 
      return 2131434068;
    case 2727: 
      return 2131434065;
    case 2734: 
      return 2131434245;
    case 2735: 
      return 2131434244;
    case 2736: 
      return 2131429750;
    case 2737: 
      return 2131434246;
    case 2738: 
      return 2131434248;
    case 2739: 
      return 2131434252;
    case 2740: 
      return 2131427974;
    case 2741: 
      return 2131434250;
    case 2742: 
      return 2131434251;
    case 2743: 
      return 2131434253;
    case 2744: 
      return 2131427970;
    case 2745: 
      return 2131427972;
    case 2746: 
      return 2131427971;
    case 2747: 
      return 2131427463;
    case 2748: 
      return 2131433992;
    case 2764: 
      return 2131427461;
    case 2765: 
      return 2131427462;
    case 2766: 
      return 2131434039;
    case 2767: 
      return 2131434131;
    case 2768: 
      return 2131434130;
    case 2769: 
      return 2131434125;
    case 2770: 
      return 2131434134;
    case 2771: 
      return 2131434136;
    case 2772: 
      return 2131434137;
    case 2773: 
      return 2131434138;
    case 2774: 
      return 2131434124;
    case 2775: 
      return 2131434126;
    case 2776: 
      return 2131434127;
    case 2777: 
      return 2131433745;
    case 2778: 
      return 2131433886;
    case 2779: 
      return 2131432768;
    case 2780: 
      return 2131432788;
    case 2782: 
      return 2131433884;
    case 2783: 
      return 2131434009;
    case 2784: 
      return 2131433888;
    case 2785: 
      return 2131433889;
    case 2786: 
      return 2131434061;
    case 2787: 
      return 2131434038;
    case 2788: 
      return 2131434062;
    case 2789: 
      return 2131434040;
    case 2790: 
      return 2131434063;
    case 2791: 
      return 2131434066;
    case 2792: 
      return 2131433447;
    case 2793: 
      return 2131433448;
    case 2794: 
      return 2131433986;
    case 2795: 
      return 2131434002;
    case 2796: 
      return 2131433449;
    case 2797: 
      return 2131433450;
    case 2798: 
      return 2131433451;
    case 2799: 
      return 2131433452;
    case 2800: 
      return 2131433453;
    case 2801: 
      return 2131433454;
    case 2802: 
      return 2131433458;
    case 2803: 
      return 2131433455;
    case 2804: 
      return 2131433456;
    case 2805: 
      return 2131433457;
    case 2806: 
      return 2131433460;
    case 2807: 
      return 2131433461;
    case 2808: 
      return 2131433463;
    case 2809: 
      return 2131433464;
    case 2810: 
      return 2131433465;
    case 2811: 
      return 2131433466;
    case 2812: 
      return 2131427779;
    case 2813: 
      return 2131427780;
    case 2814: 
      return 2131427464;
    case 2815: 
      return 2131433873;
    case 2816: 
      return 2131434042;
    case 2817: 
      return 2131433882;
    case 2834: 
      return 2131427781;
    case 2835: 
      return 2131433972;
    case 2836: 
      return 2131433973;
    case 2837: 
      return 2131433976;
    case 2838: 
      return 2131433977;
    case 2839: 
      return 2131433885;
    case 2840: 
      return 2131434055;
    case 2841: 
      return 2131427975;
    case 2842: 
      return 2131427976;
    case 2843: 
      return 2131431740;
    case 2844: 
      return 2131434100;
    case 2845: 
      return 2131434109;
    case 2846: 
      return 2131434102;
    case 2847: 
      return 2131434106;
    case 2848: 
      return 2131434110;
    case 2849: 
      return 2131434112;
    case 2850: 
      return 2131434113;
    case 2851: 
      return 2131434114;
    case 2852: 
      return 2131432802;
    // These two keys stand far apart from the rest but are matched by value exactly like the
    // others.
    case 17185: 
      return 2131433984;
    case 17186: 
      return 2131434000;
    }
  }
  
  /**
   * Returns a style id only. Any unlisted key returns 0, including gaps such as 1641, 1643 and
   * 1651.
   */
  @Override
  public int getStyleResId(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 0;
    case 1640: 
      return 2130904432;
    case 1642: 
      return 2130904439;
    case 1644: 
      return 2130904397;
    case 1645: 
      return 2130904429;
    case 1646: 
      return 2130904430;
    case 1647: 
      return 2130904444;
    case 1648: 
      return 2130904381;
    case 1649: 
      return 2130904398;
    case 1650: 
      return 2130904424;
    case 1652: 
      return 2130904413;
    case 1653: 
      return 2130904134;
    case 1654: 
      return 2130904415;
    case 1655: 
      return 2130904418;
    case 1657: 
      return 2130904419;
    case 1660: 
      return 2130904421;
    // 1661 falls through to 1683, so those two keys share one style id.
    case 1661: 
    case 1683: 
      return 2130904442;
    case 1662: 
      return 2130904443;
    case 1667: 
      return 2130904440;
    case 1668: 
      return 2130904445;
    case 1669: 
      return 2130904420;
    case 1670: 
      return 2130904426;
    case 1671: 
      return 2130904428;
    case 1672: 
      return 2130904427;
    case 1674: 
      return 2130904118;
    case 1675: 
      return 2130904143;
    case 1676: 
      return 2130904119;
    case 1677: 
      return 2130904117;
    case 1679: 
      return 2130904132;
    case 1680: 
      return 2130904130;
    case 1681: 
      return 2130904131;
    case 1682: 
      return 2130904142;
    case 1685: 
      return 2130904433;
    case 1693: 
      return 2130904414;
    case 1694: 
      return 2130904382;
    case 1695: 
      return 2130904396;
    case 1696: 
      return 2130904441;
    case 1698: 
      return 2130904409;
    case 1699: 
      return 2130904438;
    case 1700: 
      return 2130904416;
    case 1701: 
      return 2130904122;
    case 1702: 
      return 2130904151;
    case 1703: 
      return 2130904288;
    case 1704: 
      return 2130904125;
    case 1705: 
      return 2130904126;
    case 1706: 
      return 2130904256;
    case 1707: 
      return 2130904394;
    case 1708: 
      return 2130904390;
    case 1709: 
      return 2130903076;
    case 1710: 
      return 2130904446;
    case 1711: 
      return 2130904363;
    case 1712: 
      return 2130904293;
    }
  }
  
  /**
   * The type of the result depends on the key. Four keys (1639, 1645, 1658 and 1669) return a
   * StyleableAttrs field, the other mapped keys return a boxed Integer, and unmapped keys return
   * null. Callers must check the type before casting, and unboxing the result for an unmapped key
   * throws NullPointerException.
   */
  @Override
  public Object getTagValue(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return null;
    case 1639: 
      return StyleableAttrs.fiveAttrStyleable;
    // Keys 1640 to 1644 return 0 through 4 in key order.
    case 1640: 
      // Integer.valueOf returns cached instances for values this small, so equal results are the
      // same object.
      return Integer.valueOf(0);
    case 1641: 
      return Integer.valueOf(1);
    case 1642: 
      return Integer.valueOf(2);
    case 1643: 
      return Integer.valueOf(3);
    case 1644: 
      return Integer.valueOf(4);
    case 1645: 
      return StyleableAttrs.nineAttrStyleable;
    // Keys 1646 to 1654 return each value from 0 to 8 exactly once, but not in key order. For
    // example, 1646 gives 0, 1654 gives 1 and 1647 gives 2.
    case 1646: 
      return Integer.valueOf(0);
    case 1647: 
      return Integer.valueOf(2);
    case 1648: 
      return Integer.valueOf(3);
    case 1649: 
      return Integer.valueOf(4);
    case 1650: 
      return Integer.valueOf(5);
    case 1651: 
      return Integer.valueOf(6);
    case 1652: 
      return Integer.valueOf(7);
    case 1653: 
      return Integer.valueOf(8);
    case 1654: 
      return Integer.valueOf(1);
    // Keys 1655 to 1657 have no case and return null.
    case 1658: 
      return StyleableAttrs.twelveAttrStyleable;
    // Keys 1659 to 1668 return ten distinct values between 0 and 11, with neither 1 nor 2 among
    // them. For example, 1660 gives 11 and 1668 gives 3.
    case 1659: 
      return Integer.valueOf(0);
    case 1660: 
      return Integer.valueOf(11);
    case 1661: 
      return Integer.valueOf(8);
    case 1662: 
      return Integer.valueOf(10);
    case 1663: 
      return Integer.valueOf(9);
    case 1664: 
      return Integer.valueOf(4);
    case 1665: 
      return Integer.valueOf(6);
    case 1666: 
      return Integer.valueOf(5);
    case 1667: 
      return Integer.valueOf(7);
    case 1668: 
      return Integer.valueOf(3);
    case 1669: 
      return StyleableAttrs.oneAttrStyleable;
    // 1670 is the last mapped key, so 1671 and above return null.
    case 1670: 
      return Integer.valueOf(0);
    }
  }
  
  /**
   * Only keys 1366 and 1367 are mapped. Any other key leaves i at 0, and Resources.getText then
   * throws NotFoundException rather than returning empty text. getText keeps any styling spans in
   * the resource, which getString would drop.
   */
  @Override
  public CharSequence getText(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    case 1366: 
      i = 2131495176;
      break;
    // 1367 has no break, but it is the last case, so control still leaves the switch. A case added
    // after it would need a break here.
    case 1367: 
      i = 2131495177;
    }
    return FeedGlobalEnv2.getContext().getResources().getText(i);
  }
  
  /**
   * Only key 820 is mapped. Every other key reaches getInteger with 0 and throws
   * NotFoundException. Key 820 here has no link to key 820 in getDrawableResId.
   */
  @Override
  public int getIntegerRes(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    // The missing break is harmless only while 820 stays the last case.
    case 820: 
      i = 2131230738;
    }
    return FeedGlobalEnv2.getContext().getResources().getInteger(i);
  }
  
  /**
   * Keys 1093 to 1108 choose a string id and leave the switch for the shared lookup at the end.
   * Key 1109 returns a fixed string directly and never touches Resources. Unmapped keys reach
   * getString with 0 and throw NotFoundException.
   */
  @Override
  public String getString(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    // Every case here must end in break. Without one, control falls into the next case and the
    // later id overwrites this one; for example, 1093 would load the string for 1094.
    case 1093: 
      i = 2131495173;
      break;
    case 1094: 
      i = 2131495174;
      break;
    case 1095: 
      i = 2131495175;
      break;
    case 1096: 
      i = 2131495236;
      break;
    case 1097: 
      i = 2131495237;
      break;
    case 1098: 
      i = 2131495192;
      break;
    case 1099: 
      i = 2131495194;
      break;
    case 1100: 
      i = 2131495196;
      break;
    case 1101: 
      i = 2131495197;
      break;
    case 1102: 
      i = 2131495198;
      break;
    case 1103: 
      i = 2131495211;
      break;
    case 1104: 
      i = 2131495209;
      break;
    case 1105: 
      i = 2131495210;
      break;
    case 1106: 
      i = 2131495270;
      break;
    case 1107: 
      i = 2131495271;
      break;
    case 1108: 
      i = 2131495272;
      break;
    // Returning here skips the final lookup, so this key cannot throw NotFoundException and does
    // not need the context.
    case 1109: 
      return "https://static.example/display/res/video_recommend_pop_adv_close_button.png";
    }
    // Reached by every key except 1109, with i still 0 for unmapped keys.
    return FeedGlobalEnv2.getContext().getResources().getString(i);
  }
  
  // Ids in this range are served by the resource download manager instead of the app resources.
  public static boolean isDownloadableRes(int paramInt)
  {
    // Both bounds are inclusive: 1911 and 2183 give true, while 1910 and 2184 give false. Within
    // this class only getDrawable calls this check, so the other lookups ignore the range.
    return (paramInt >= 1911) && (paramInt <= 2183);
  }
  
  /**
   * Only 1912–1921 have an entry. Every other key, including 1911 and 2184 and up, returns null.
   * getDrawable passes that on directly.
   */
  public static Drawable loadDownloadedDrawable(int paramInt)
  {
    // Starts as null so that the single return at the end is valid whichever case assigns it.
    Drawable localDrawable = null;
    switch (paramInt)
    {
    // Keys in the range that have no case, such as 1911 or 2000, return null right away without
    // touching the download manager.
    default: 
      return null;
    case 1912: 
      // Each case asks the download manager singleton for a drawable by name, always with first
      // argument 5 and third argument null. Only the name differs between cases, and the result is
      // stored without checking.
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_video2_bg_comments", null);
      break;
    case 1913: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_video2_bg_comments_mutant", null);
      break;
    case 1914: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_video_rounded_cover", null);
      break;
    case 1915: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_feed_video_replay", null);
      break;
    case 1916: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_feed_video_more", null);
      break;
    case 1917: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_icon_action_sheet_weibo", null);
      break;
    case 1918: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_detail_panel_copy", null);
      break;
    case 1919: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_detail_panel_forword", null);
      break;
    case 1920: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_detail_panel_forword_browser", null);
      break;
    case 1921: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_detail_panel_none", null);
      break;
    // Key 1922 has an entry as well, so keys 1912 through 1922 all reach the download manager.
    // This case has no break, which is harmless only because it is the last; a case added after it
    // would need one.
    case 1922: 
      localDrawable = ResDownloadManger.getmInstance().getDrawableAsync(5, "qzone_detail_panel_view", null);
    }
    // Returned as the download manager gave it, with no fallback to the app's own resources if it
    // is null.
    return localDrawable;
  }
}
