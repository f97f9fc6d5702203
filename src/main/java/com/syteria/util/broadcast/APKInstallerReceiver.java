/*
 * Follows up on deep-link ad feeds once their app gets installed. addPending records such feeds
 * keyed by app id. register subscribes this receiver to PACKAGE_ADDED broadcasts for the package
 * scheme. onReceive matches the installed package name against pending entries, calls
 * reportInstalled and drops the entry. unregister removes the receiver and clears both the pending
 * map and the registered flag, so register works again afterwards.
 */
package com.syteria.util.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.gdt.tangram.statistics.qzone.embedded.AdReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AdReportCodes;
import unnamed.ApkInstallerReceiverHolder;
import unnamed.IntentLauncher;
import unnamed.MentionTextUtils;

public class APKInstallerReceiver
  extends BroadcastReceiver
{
  /**
   * Keyed by app id, which onReceive compares with the installed package name; a later feed with
   * the same app id replaces the earlier one.
   */
  private Map<String, BusinessFeedData> pendingFeeds;
  private boolean registered;
  
  public APKInstallerReceiver(ApkInstallerReceiverHolder paramReceiverFactory)
  {
    this();
  }
  
  private APKInstallerReceiver()
  {
    this.registered = false;
    this.pendingFeeds = new ConcurrentHashMap();
  }
  
  private void reset()
  {
    this.pendingFeeds.clear();
    this.registered = false;
  }
  
  public static APKInstallerReceiver getInstance()
  {
    return ApkInstallerReceiverHolder.INSTANCE;
  }
  
  public void addPending(BusinessFeedData paramBusinessFeedData)
  {
    // Only feeds that are deep links are recorded.
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.isDeepLink())) {
      this.pendingFeeds.put(paramBusinessFeedData.getOperationInfo().appid, paramBusinessFeedData);
    }
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    String str = paramIntent.getDataString();
    if ((str != null) && (str.startsWith("package:"))) {
      // A data string such as "package:com.example.app" becomes "com.example.app".
      str = str.substring("package:".length());
    }
    if (this.pendingFeeds.containsKey(str))
    {
      reportInstalled(paramContext, this.pendingFeeds.get(str));
      this.pendingFeeds.remove(str);
    }
  }
  
  /**
   * Drops the last character, then splits into name=value pairs: "a=1&b=2#" with key "b" yields
   * "2". Returns "" for empty input or an absent key.
   */
  private String getQueryParam(String paramString1, String paramString2)
  {
    if (!MentionTextUtils.isEmpty(paramString1))
    {
      String[] arrayOfString1 = paramString1.substring(0, paramString1.length() - 1).split("&");
      for (String str : arrayOfString1)
      {
        String[] arrayOfString2 = str.split("=");
        if (arrayOfString2[0].equals(paramString2)) {
          return arrayOfString2[1];
        }
      }
    }
    return "";
  }
  
  public void register(Context paramContext)
  {
    // Prevents registering the same receiver twice and ignores a null context.
    if ((this.registered) || (paramContext == null)) {
      return;
    }
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("android.intent.action.PACKAGE_ADDED");
    localIntentFilter.addDataScheme("package");
    paramContext.registerReceiver(this, localIntentFilter);
    this.registered = true;
  }
  
  public void reportInstalled(Context paramContext, BusinessFeedData paramBusinessFeedData)
  {
    if (paramBusinessFeedData == null) {
      return;
    }
    // The deep link is tried first; launching the package is the fallback.
    boolean bool = IntentLauncher.openDeepLink(paramContext, paramBusinessFeedData.getOperationInfo().appid, paramBusinessFeedData.getOperationInfo().schemaPageUrl);
    if (!bool) {
      bool = IntentLauncher.launchPackage(paramContext, paramBusinessFeedData.getOperationInfo().appid);
    }
    // A click is reported only if the deep link or the package launch succeeded, using the cookie
    // stored under key 3.
    if (bool) {
      AdReporter.a(paramBusinessFeedData.getGdtEffectCGIUrl(), paramBusinessFeedData.getOperationInfoV2().cookie.get(Integer.valueOf(3)), AdReportCodes.CLICK_CODE);
    }
  }
  
  public void unregister(Context paramContext)
  {
    if (paramContext == null) {
      return;
    }
    paramContext.unregisterReceiver(this);
    reset();
  }
}
