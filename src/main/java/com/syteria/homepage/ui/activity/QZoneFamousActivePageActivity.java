/*
 * Shows the famous-user home page through its parent activity and differs from it only in the page
 * type it records.
 */
package com.syteria.homepage.ui.activity;

import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.webviewplugin.famous.QZoneFamousUserHomeJsPlugin;

import mqq.app.MobileQQ;

public class QZoneFamousActivePageActivity extends QZoneFamousSpaceHomePageActivity
  implements QZoneFamousUserHomeJsPlugin.FamousSpaceActivityInterface
{
  public QZoneFamousActivePageActivity()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
  }

  @Override
  protected void readIntentState(Bundle paramBundle)
  {
    super.readIntentState(paramBundle);
    // Set after the parent reads the intent, so this value replaces any page type the parent
    // chose.
    this.pageType = 1;
  }
}
