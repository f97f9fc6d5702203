/*
 * Static helpers for a loading dialog and a long-press text menu offering copy, optionally with
 * delete. Both public menu entry points go through `showTextMenuInternal`. It caches the item
 * labels on first use, builds an `AlertDialog` whose listeners wrap the text operator and delete
 * callback, and shows it. Failures in building or showing the dialog are logged rather than
 * thrown.
 */
package com.syteria.widget.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

import unnamed.CellTextMenuCancelListener;
import unnamed.DialogItemClickListener;

public class DialogUtils
{
  /**
   * Filled on the first menu call from that caller's resources and never refreshed, so later menus
   * keep the first text found.
   */
  private static String copyLabel;
  private static String deleteLabel;

  private DialogUtils()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static DialogUtils$LoadingDialog createLoadingDialog(Context paramContext)
  {
    return new DialogUtils$LoadingDialog(paramContext);
  }

  /**
   * Returns the resource string, or the given fallback when the lookup throws.
   */
  private static String getStringSafe(Resources paramResources, int paramInt, String paramString)
  {
    try
    {
      String str = paramResources.getString(paramInt);
      paramString = str;
      return paramString;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return paramString;
  }

  private static void showTextMenuInternal(Context paramContext, CellTextView.OnTextOperater paramOnTextOperater, DialogUtils$OnDelComfirm paramOnDelComfirm, boolean paramBoolean)
  {
    // A null operator or context makes the call a silent no-op.
    if ((paramOnTextOperater == null) || (paramContext == null))
      return;
    AlertDialog.Builder localBuilder;
    try
    {
      localBuilder = new AlertDialog.Builder(paramContext);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      QZLog.logError("DialogUtils.showAlert", localException.toString());
      return;
    }
    if (copyLabel == null)
      copyLabel = getStringSafe(paramContext.getResources(), 2131432437, "复制");
    if (deleteLabel == null)
      deleteLabel = getStringSafe(paramContext.getResources(), 2131432438, "删除");
    CharSequence[] arrayOfCharSequence;
    // Item order is fixed: copy first, and delete second only when the delete variant is
    // requested.
    if (paramBoolean)
      arrayOfCharSequence = new CharSequence[] { copyLabel, deleteLabel };
    else
      arrayOfCharSequence = new CharSequence[] { copyLabel };
    localBuilder.setItems(arrayOfCharSequence, new DialogItemClickListener(paramOnTextOperater, paramOnDelComfirm));
    localBuilder.setOnCancelListener(new CellTextMenuCancelListener(paramOnTextOperater));
    AlertDialog localAlertDialog = localBuilder.create();
    // Touching outside cancels the dialog, which runs the cancel listener built from the operator.
    localAlertDialog.setCanceledOnTouchOutside(true);
    try
    {
      localAlertDialog.show();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      QZLog.logError("DialogUtils", localException.toString());
    }
  }

  public static void showTextMenu(Context paramContext, CellTextView.OnTextOperater paramOnTextOperater)
  {
    showTextMenuInternal(paramContext, paramOnTextOperater, null, false);
  }

  public static void showTextMenuWithDelete(Context paramContext, CellTextView.OnTextOperater paramOnTextOperater, DialogUtils$OnDelComfirm paramOnDelComfirm)
  {
    showTextMenuInternal(paramContext, paramOnTextOperater, paramOnDelComfirm, true);
  }
}
