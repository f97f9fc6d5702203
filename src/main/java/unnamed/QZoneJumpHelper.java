/*
 * Static entry points that send the user to a profile, visitor list or feed-visitor page. The
 * in-app route starts QZoneUserHomeActivity. The external route calls
 * QZoneSchemeCommUtil.jumpToQzone with a bundle of account-sync extras. The can* and is*Enabled
 * checks combine QzoneConfig switches with installed-version and activity-resolution tests, and
 * jumpByConfig uses one of them to choose between the external jump, a web page and a download
 * prompt. Paths that navigate by a target uin do nothing for uins of 10000 or less.
 */
package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.scheme.QZoneSchemeCommUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.Map;

public class QZoneJumpHelper
{
  public static final String TAG = "QZoneJumpExternalManager";

  /**
   * Prefers the external visitor tab when canJumpToQzone passes. Otherwise a non-empty url opens
   * in WebLauncher. An empty url with allowBrowser false shows the download dialog. An empty url
   * with allowBrowser true, or a null request, does nothing.
   */
  public static void jumpByConfig(Context paramContext, long paramLong, ActionRequest paramActionRequest)
  {
    if (canJumpToQzone(paramContext))
    {
      jumpToVisitorTab(paramContext, paramLong);
      return;
    }
    if (paramActionRequest != null)
    {
      if (!TextUtils.isEmpty(paramActionRequest.url))
        WebLauncher.open(paramActionRequest.url, paramContext, null);
      else if (!paramActionRequest.allowBrowser)
        QZoneSchemeCommUtil.showQzoneAppDownloadDialog(paramContext);
    }
  }

  /**
   * Opens the external feed-visitor page, passing the feed's feedsType as the jump type where the
   * other external jumps pass a fixed 1.
   */
  public static void jumpToFeedVisitor(Context paramContext, BusinessFeedData paramBusinessFeedData, boolean paramBoolean)
  {
    if (paramBusinessFeedData == null)
      return;
    Bundle localBundle = new Bundle();
    // The logged-in uin fills selfUin and qqid, while uin carries the feed author's uin; the other
    // external jumps put the target uin under qqid.
    long l = LoginData.getInstance().getUin();
    int i = paramBusinessFeedData.getFeedCommInfo().feedsType;
    localBundle.putLong("uin", paramBusinessFeedData.getUser().uin);
    localBundle.putInt("appid", paramBusinessFeedData.getFeedCommInfo().appid);
    localBundle.putString("subid", paramBusinessFeedData.getIdInfo().subId);
    localBundle.putString("cellid", paramBusinessFeedData.getIdInfo().cellId);
    localBundle.putString("feedskey", paramBusinessFeedData.getFeedCommInfo().feedskey);
    if (paramBusinessFeedData.getVisitorInfo() != null)
      localBundle.putInt("viewcount", paramBusinessFeedData.getVisitorInfo().viewCount);
    localBundle.putString("selfUin", String.valueOf(l));
    localBundle.putBoolean("isbackmenu", true);
    localBundle.putLong("qqid", l);
    localBundle.putString("AccountInfoSync", "mobileqq.service");
    localBundle.putString("ClassNameSync", "com.syteria.QzoneUgcFeedVisitorActivity");
    // busiParam must be non-null, since a null map makes the HashMap copy constructor throw
    // NullPointerException, which nothing here catches.
    localBundle.putSerializable("businessparam", new HashMap(paramBusinessFeedData.getOperationInfo().busiParam));
    // The bundle is built even for a null context, but only a non-null context launches the jump
    // and sends the report.
    if (paramContext != null)
    {
      QZoneSchemeCommUtil.jumpToQzone(paramContext, i, localBundle);
      LpReportInfo_pf00064.allReport(424, 3, 3);
    }
  }

  public static void jumpToHomePage(Activity paramActivity, long paramLong, String paramString)
  {
    jumpToHomePage(paramActivity, paramLong, paramString, null, null);
  }

  /**
   * The single string goes to the full version's last parameter, which ends up as the recommend
   * report uuid in jumpToUserHome; the middle string stays null.
   */
  public static void jumpToHomePage(Activity paramActivity, long paramLong, String paramString1, String paramString2)
  {
    jumpToHomePage(paramActivity, paramLong, paramString1, null, paramString2);
  }

  public static void jumpToHomePage(Activity paramActivity, long paramLong, String paramString1, String paramString2, String paramString3)
  {
    if (paramActivity == null)
    {
      QZLog.e("QZoneJumpExternalManager", "JumpMainpage context==null");
      return;
    }
    if (paramActivity.getFragmentManager() != null)
    {
      // The fragment in this container ends the call when it is a QZoneUserHomeFragment with the
      // same hostUin, or a QZoneFamousSpaceHomePageFragment with that hostUin whose
      // isShowMyHomePage is true; any other fragment falls through to the jump.
      Fragment localFragment = paramActivity.getFragmentManager().findFragmentById(2131432751);
      if ((localFragment != null) && ((localFragment instanceof QzoneHomePageBaseFragment)))
      {
        QzoneHomePageBaseFragment localQzoneHomePageBaseFragment = (QzoneHomePageBaseFragment)localFragment;
        // This user's home page is already shown.
        if ((localQzoneHomePageBaseFragment.hostUin == paramLong) && (((localQzoneHomePageBaseFragment instanceof QZoneUserHomeFragment)) || (((localQzoneHomePageBaseFragment instanceof QZoneFamousSpaceHomePageFragment)) && (((QZoneFamousSpaceHomePageFragment)localQzoneHomePageBaseFragment).isShowMyHomePage()))))
          return;
      }
    }
    try
    {
      // Uins of 10000 or less skip both jumps. jumpToUserHome gets request code -1, so it uses
      // startActivity, and the bundle-based external jump runs only when that call returns false.
      if ((paramLong > 10000L) && (!jumpToUserHome(paramActivity, paramLong, -1, paramString2, paramString3)))
      {
        Bundle localBundle = new Bundle();
        localBundle.putLong("qqid", paramLong);
        localBundle.putLong("uin", paramLong);
        localBundle.putInt("tab", 1);
        localBundle.putBoolean("isbackmenu", true);
        localBundle.putString("selfUin", String.valueOf(LoginData.getInstance().getUin()));
        localBundle.putString("AccountInfoSync", "mobileqq.service");
        localBundle.putString("ClassNameSync", "com.syteria.QZonePersonHomeActivity");
        QZoneSchemeCommUtil.jumpToQzone(paramActivity, 1, localBundle);
      }
    }
    catch (Exception localException)
    {
      // Any exception from either jump is printed and swallowed, so callers see no failure.
      localException.printStackTrace();
    }
  }

  /**
   * Reads the per-account preferences file named after the logged-in uin string, in private mode
   * 0; a missing key defaults to "1000", so the result is true only when the stored value is
   * exactly "1103".
   */
  public static boolean isSpecialThemeSelected(Context paramContext)
  {
    return "1103".equals(paramContext.getSharedPreferences(LoginData.getInstance().getUinString(), 0).getString("currentThemeId_20140616", "1000"));
  }

  /**
   * The short overloads fill the full version's defaults: null strings, 0, an empty string and
   * autoShowTimeLine false.
   */
  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt)
  {
    return jumpToUserHome(paramActivity, paramLong, paramInt, null, 0, "", null);
  }

  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt, String paramString)
  {
    return jumpToUserHome(paramActivity, paramLong, paramInt, paramString, 0, "", null);
  }

  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt, String paramString1, String paramString2)
  {
    return jumpToUserHome(paramActivity, paramLong, paramInt, paramString1, 0, "", paramString2);
  }

  /**
   * The int and string here fill the full version's second int and second string, with its first
   * string null.
   */
  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt1, int paramInt2, String paramString)
  {
    return jumpToUserHome(paramActivity, paramLong, paramInt1, null, paramInt2, paramString, null);
  }

  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt1, String paramString1, int paramInt2, String paramString2, String paramString3)
  {
    return jumpToUserHome(paramActivity, paramLong, paramInt1, paramString1, paramInt2, paramString2, paramString3, false);
  }

  /**
   * Returns false only for uins of 10000 or less. At the page-depth limit it shows a toast, starts
   * nothing and still returns true. The first int is a request code.
   */
  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt1, String paramString1, int paramInt2, String paramString2, String paramString3, boolean paramBoolean)
  {
    boolean bool = true;
    if (paramLong <= 10000L)
    {
      bool = false;
    }
    else if (UserHomeDepthHelper.isOverMaxDepth())
    {
      UserHomeDepthHelper.showTooManyPagesToast();
    }
    else
    {
      Intent localIntent = new Intent(paramActivity, QZoneUserHomeActivity.class);
      localIntent.putExtra("qqid", paramLong);
      localIntent.putExtra("click_time", System.currentTimeMillis());
      localIntent.putExtra("autoShowTimeLine", paramBoolean);
      if (paramString3 != null)
        localIntent.putExtra("recommend_report_uuid", paramString3);
      // Example: request code 5 starts the activity for a result that comes back to this
      // activity's onActivityResult with code 5; -1 or any other negative value uses plain
      // startActivity.
      if (paramInt1 >= 0)
        paramActivity.startActivityForResult(localIntent, paramInt1);
      else
        paramActivity.startActivity(localIntent);
    }
    return bool;
  }

  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt1, int paramInt2)
  {
    return jumpToUserHome(paramActivity, paramLong, paramInt1, paramInt2, false);
  }

  /**
   * Same checks and return rule as the other full version, but the second int goes under
   * qzone_entry and jump_to_dynamic_setting is added only when true.
   */
  public static boolean jumpToUserHome(Activity paramActivity, long paramLong, int paramInt1, int paramInt2, boolean paramBoolean)
  {
    boolean bool = true;
    if (paramLong <= 10000L)
    {
      bool = false;
    }
    else if (UserHomeDepthHelper.isOverMaxDepth())
    {
      UserHomeDepthHelper.showTooManyPagesToast();
    }
    else
    {
      Intent localIntent = new Intent(paramActivity, QZoneUserHomeActivity.class);
      localIntent.putExtra("qqid", paramLong);
      localIntent.putExtra("click_time", System.currentTimeMillis());
      localIntent.putExtra("qzone_entry", paramInt2);
      if (paramBoolean)
        localIntent.putExtra("jump_to_dynamic_setting", paramBoolean);
      if (paramInt1 >= 0)
        paramActivity.startActivityForResult(localIntent, paramInt1);
      else
        paramActivity.startActivity(localIntent);
    }
    return bool;
  }

  /**
   * On only when the config value is exactly 1, its default; any other value, such as 0 or 2,
   * disables jumping.
   */
  public static boolean isJumpEnabled()
  {
    return QzoneConfig.getInstance().getConfig("JumpQzone", "JumpQZoneEnable", 1) == 1;
  }

  public static boolean isVisitorJumpEnabled()
  {
    return QzoneConfig.getInstance().getConfig("JumpQzone", "VisitorPageJumpQZoneSchemeEnable", 1) == 1;
  }

  /**
   * Short-circuits in order, so a disabled switch skips the package-manager checks; the version
   * floor is minVersionCode.
   */
  public static boolean canJumpToQzone(Context paramContext)
  {
    return (isJumpEnabled()) && (QZoneSchemeCommUtil.isQzoneVersionAtLeast(paramContext, QZoneSchemeCommUtil.minVersionCode)) && (QZoneSchemeCommUtil.canResolveSyncAccountActivity(paramContext));
  }

  /**
   * Stricter than canJumpToQzone: it also needs the visitor-page switch and checks against
   * schemeCodeB instead of minVersionCode.
   */
  public static boolean canJumpToVisitorTab(Context paramContext)
  {
    return (isVisitorJumpEnabled()) && (isJumpEnabled()) && (QZoneSchemeCommUtil.isQzoneVersionAtLeast(paramContext, QZoneSchemeCommUtil.schemeCodeB)) && (QZoneSchemeCommUtil.canResolveSyncAccountActivity(paramContext));
  }

  /**
   * Like canJumpToVisitorTab, but the version test is the fixed parse in isQzoneVersionSupported
   * rather than a QZoneSchemeCommUtil code.
   */
  public static boolean canJumpWithVersion(Context paramContext)
  {
    return (isVisitorJumpEnabled()) && (isJumpEnabled()) && (isQzoneVersionSupported(paramContext)) && (QZoneSchemeCommUtil.canResolveSyncAccountActivity(paramContext));
  }

  // True if the installed com.syteria app is version 4.5.5 or newer.
  @Deprecated
  private static boolean isQzoneVersionSupported(Context paramContext)
  {
    boolean bool = false;
    try
    {
      PackageInfo localPackageInfo = paramContext.getPackageManager().getPackageInfo("com.syteria", 0);
      if ((localPackageInfo != null) && (localPackageInfo.versionName != null))
      {
        // Needs at least two dotted parts. A missing third part counts as 0, and extra parts are
        // ignored. "4.5.5", "4.6.0" and "5.0" pass, and "4.5.4" fails.
        String[] arrayOfString = localPackageInfo.versionName.split("\\.");
        if (arrayOfString.length >= 2)
        {
          // A non-numeric part throws NumberFormatException, which leaves the result false.
          int k = Integer.parseInt(arrayOfString[0]);
          int m = Integer.parseInt(arrayOfString[1]);
          int n = (arrayOfString.length > 2) ? Integer.parseInt(arrayOfString[2]) : 0;
          // Parts compare as numbers, not text: "4.10.0" gives k=4 and m=10 and passes since 10 >
          // 5, while "4.5.5-beta" fails because its third part does not parse.
          if ((k > 4) || ((k == 4) && ((m > 5) || ((m == 5) && (n >= 5)))))
            bool = true;
        }
      }
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      // not installed
    }
    catch (NumberFormatException localNumberFormatException)
    {
      // version name not parseable
    }
    return bool;
  }

  @Deprecated
  public static void jumpToVisitorTab(Context paramContext, long paramLong)
  {
    jumpToVisitorTabWithParams(paramContext, paramLong, null);
  }

  /**
   * Builds the external visitor-tab bundle for a target uin, adds an optional nickname and VIP
   * flag taken from the map, then jumps and reports.
   */
  public static void jumpToVisitorTabWithParams(Context paramContext, long paramLong, Map paramMap)
  {
    if (paramLong <= 10000L)
      return;
    try
    {
      Bundle localBundle = new Bundle();
      localBundle.putLong("qqid", paramLong);
      localBundle.putLong("uin", paramLong);
      localBundle.putInt("tab", 1);
      // With a map given, key_uin is always set even if neither key is present; key1 must be a
      // String and key2 a Boolean, and values of other types are skipped.
      if (paramMap != null)
      {
        Object localObject1 = paramMap.get("key1");
        Object localObject2 = paramMap.get("key2");
        localBundle.putLong("key_uin", paramLong);
        if ((localObject1 != null) && ((localObject1 instanceof String)))
          localBundle.putString("key_nickname", (String)localObject1);
        if ((localObject2 != null) && ((localObject2 instanceof Boolean)))
          localBundle.putBoolean("isVip", ((Boolean)localObject2).booleanValue());
      }
      localBundle.putBoolean("isbackmenu", true);
      localBundle.putString("selfUin", String.valueOf(LoginData.getInstance().getUin()));
      localBundle.putString("AccountInfoSync", "mobileqq.service");
      localBundle.putString("ClassNameSync", "com.syteria.QZoneVisitorTabActivity");
      QZoneSchemeCommUtil.jumpToQzone(paramContext, 1, localBundle);
      LpReportInfo_pf00064.allReport(424, 3, 3);
      return;
    }
    catch (Exception localException)
    {
      // Exceptions are logged as warnings and not rethrown, so a failed jump sends no report and
      // is silent to the caller.
      QZLog.w(localException);
    }
  }
}
