package com.syteria.proxy.albumcomponent.env.photopage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;

import com.syteria.R;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;
import com.syteria.util.ViewUtils;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.QZoneHelper;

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

  /** The font if it is already on the device; otherwise null, and the listener hears when it is loaded. */
  public Typeface getTypeface(int paramInt, String paramString, QzoneFontManager.OnFontLoadListener paramOnFontLoadListener)
  {
    return QzoneFontManager.getInstance().getTypeface(paramInt, paramString, paramOnFontLoadListener);
  }

  public int dpToPx(float paramFloat)
  {
    return ViewUtils.dpToPx(paramFloat);
  }

  public int dp2px(float paramFloat)
  {
    return ViewUtils.dpToPx(paramFloat);
  }

  /**
   * How many owners (the creator included) a sharing album may have; a love album has its own
   * limit of 2.
   */
  public int getMaxSharingOwners()
  {
    return 10;
  }

  public Context getContext()
  {
    return BaseApplication.getContext();
  }

  public void putString(String paramString1, String paramString2)
  {
    LocalConfig.putString(paramString1, paramString2);
  }

  public String getString(String paramString1, String paramString2)
  {
    return LocalConfig.getString(paramString1, paramString2);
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
   * The name of the album's privacy setting. Setting 1 has no name shown; a visitor sees only
   * settings 2 and 5 named.
   */
  public String getRightsText(int paramInt, boolean paramBoolean)
  {
    if ((paramInt == 1) || ((paramBoolean) && (paramInt != 2) && (paramInt != 5)))
      return "";
    return BusinessAlbumInfo.Privacy.getPrivacyName(paramInt);
  }

  /**
   * Asks before all photos of one day are selected; paramOnClickListener1 hears the confirm,
   * paramOnClickListener2 the refusal.
   */
  public void confirmSelectAll(Activity paramActivity, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    showConfirmDialog(paramActivity, R.string.album_env_confirm_select_all, paramOnClickListener1, paramOnClickListener2);
  }

  /**
   * Asks before the day is saved as the shoot time of its photos that have none.
   */
  public void saveTime(Activity paramActivity, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    showConfirmDialog(paramActivity, R.string.album_env_confirm_save_time, paramOnClickListener1, paramOnClickListener2);
  }

  private void showConfirmDialog(Activity paramActivity, int paramInt, DialogInterface.OnClickListener paramOnClickListener1, DialogInterface.OnClickListener paramOnClickListener2)
  {
    new AlertDialog.Builder(paramActivity).setMessage(paramInt).setPositiveButton(android.R.string.ok, paramOnClickListener1).setNegativeButton(android.R.string.cancel, paramOnClickListener2).show();
  }

  /**
   * A video picked in the single-select photo list goes back to the page that opened the list
   * (its picture item, with the opener's select type); the list then closes.
   */
  public boolean handlePhotoSelected(Activity paramActivity, int paramInt, PhotoCacheData paramPhotoCacheData)
  {
    Intent localIntent = new Intent();
    localIntent.putExtra("key_select_type", paramInt);
    ParcelableWrapper.putParcelable(localIntent, "key_photo_new_cover_picitem", paramPhotoCacheData.picItem);
    paramActivity.setResult(Activity.RESULT_OK, localIntent);
    return true;
  }

  /**
   * Opens the host's text panel on the photo's description; the edited text comes back to the
   * activity under paramInt.
   */
  public void editPhotoDesc(Activity paramActivity, PhotoCacheData paramPhotoCacheData, long paramLong, int paramInt)
  {
    openTextPanel(paramActivity, paramPhotoCacheData.desc, paramInt);
  }

  /**
   * Opens the host's text panel for the description of a lover album's time event; the text
   * comes back to the activity under paramInt. The event holds no text yet, so the panel starts
   * empty.
   */
  public void editTimeEventDesc(Activity paramActivity, LoveAlbumTimeEvent paramLoveAlbumTimeEvent, long paramLong, int paramInt)
  {
    openTextPanel(paramActivity, "", paramInt);
  }

  /**
   * Opens the host's text panel on a travel album place's description, with no result asked for.
   */
  public void editPoiAreaDesc(Activity paramActivity, PhotoPoiArea paramPhotoPoiArea, Long paramLong)
  {
    openTextPanel(paramActivity, paramPhotoPoiArea.description, -1);
  }

  /**
   * Opens the location picker to choose another place for the photos of a travel album place.
   */
  public void modifyPhotoPoi(Activity paramActivity, PhotoPoiArea paramPhotoPoiArea)
  {
    paramActivity.startActivity(new Intent().setClassName(paramActivity, "com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation"));
  }

  /**
   * A negative paramInt starts the panel without asking for its result.
   */
  private void openTextPanel(Activity paramActivity, String paramString, int paramInt)
  {
    QZoneHelper.forwardToFeedActionPanel(paramActivity, QZoneHelper.UserInfo.getInstance(), paramInt, "", "", paramString == null ? "" : paramString, "", 0, 0, 0, 1, 0, 0, "", 0, 0, false, "", false, null);
  }

  /**
   * A plain notice dialog showing the message with the given string id.
   */
  public Dialog createDialog(Context paramContext, int paramInt)
  {
    return new AlertDialog.Builder(paramContext).setMessage(paramInt).create();
  }
}
