/*
 * Keeps one shared instance that stores text answers in the album environment's string store and
 * owns one dialog that is created on first use. Saving and reading answers both build their key
 * the same way, from a prefix, the caller's string, the current user's uin and a numeric id.
 * showDialog builds the dialog from the given context and reuses it until clearDialog drops it.
 * The error-code and type checks are plain comparisons against fixed values.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.feedcomponent.FLog;

import mqq.app.MobileQQ;

public class QZonepersonalAlbumOpRightManager
{
  private static QZonepersonalAlbumOpRightManager instance = null;
  public static String preAlbumAnswerKey = "pre_album_answer_key";
  private Dialog dialog;

  private QZonepersonalAlbumOpRightManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Returns null when the string is null or the id is 0, so saveAnswer stores nothing and
   * getAnswer returns null. Example: string "abc", uin 123 and id 7 give
   * "pre_album_answer_key_abc_123_7".
   */
  private String buildAnswerKey(String paramString, long paramLong)
  {
    if ((paramString == null) || (paramLong == 0L))
      return null;
    return preAlbumAnswerKey + "_" + paramString + "_" + AlbumEnvCommon.getInstance().getUin() + "_" + paramLong;
  }

  public static QZonepersonalAlbumOpRightManager getInstance()
  {
    if (instance == null)
      instance = new QZonepersonalAlbumOpRightManager();
    return instance;
  }

  public void clearDialog()
  {
    // Only forgets the reference and does not dismiss it, so the next showDialog call with a
    // context builds a new dialog.
    if (this.dialog != null)
      this.dialog = null;
  }

  public void dismissDialog()
  {
    if (this.dialog != null)
      this.dialog.dismiss();
  }

  public boolean isRecoverableError(int paramInt)
  {
    // False only for these four codes; every other code, 0 included, counts as recoverable.
    return (paramInt != -11501) && (paramInt != -11502) && (paramInt != -4009) && (paramInt != -10650);
  }

  public boolean isSpecialErrorCode(int paramInt)
  {
    return paramInt == -11545;
  }

  public boolean isSupportedType(int paramInt)
  {
    return (paramInt == 5) || (paramInt == 2);
  }

  public void saveAnswer(String paramString1, long paramLong, String paramString2)
  {
    // A null or empty answer is ignored and any stored value stays; a stored answer is trimmed
    // first.
    if (TextUtils.isEmpty(paramString2))
      return;
    paramString1 = buildAnswerKey(paramString1, paramLong);
    if (paramString1 != null)
      AlbumEnv.getInstance().putString(paramString1, paramString2.trim());
  }

  public String getAnswer(String paramString, long paramLong)
  {
    paramString = buildAnswerKey(paramString, paramLong);
    if (paramString == null)
      return null;
    return AlbumEnv.getInstance().getString(paramString, null);
  }

  public void showDialog(Context paramContext)
  {
    if ((this.dialog != null) && (this.dialog.isShowing()))
      return;
    // With no dialog yet and a null context, the dialog stays null and the method returns without
    // showing anything.
    if ((this.dialog == null) && (paramContext != null))
      this.dialog = AlbumEnv.getInstance().createDialog(paramContext, 2131432762);
    if (this.dialog == null)
      return;
    try
    {
      this.dialog.show();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      // Failures from show are logged and not rethrown.
      FLog.error("rightsAlbumOpManager", localException.getMessage());
    }
  }
}
