package com.syteria.proxy.albumcomponent.env.photopage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ViewUtils;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

/**
 * The photo-list environment AlbumEnvInitializer installs: sizes, the app context and the album's
 * stored flags.
 */
public class AlbumEnv extends AlbumEnvPhotoListSection
{
  public AlbumEnv()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AlbumEnv getInstance()
  {
    return (AlbumEnv)AlbumEnvPhotoListSection.getInstance();
  }

  public static AlbumEnv getDisplayHelper()
  {
    return getInstance();
  }

  public int dpToPx(float paramFloat)
  {
    return ViewUtils.dpToPx(paramFloat);
  }

  public int dp2px(float paramFloat)
  {
    return ViewUtils.dpToPx(paramFloat);
  }

  public Context getContext()
  {
    return BaseApplication.getContext();
  }

  public void putString(String paramString1, String paramString2)
  {
    LocalConfig.putString(paramString1, paramString2);
  }

  public void putBoolean(String paramString, boolean paramBoolean)
  {
    LocalConfig.putBoolean(paramString, paramBoolean);
  }

  public boolean getBoolean(String paramString, boolean paramBoolean)
  {
    return LocalConfig.getBoolean(paramString, paramBoolean);
  }

  /**
   * A plain notice dialog showing the message with the given string id.
   */
  public Dialog createDialog(Context paramContext, int paramInt)
  {
    return new AlertDialog.Builder(paramContext).setMessage(paramInt).create();
  }
}
