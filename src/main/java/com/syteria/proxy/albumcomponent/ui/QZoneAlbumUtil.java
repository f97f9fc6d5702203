package com.syteria.proxy.albumcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.NormalPhotoListAdapter;
import com.tencent.component.media.image.ImageLoader;

import java.util.Calendar;

import mqq.app.MobileQQ;

/**
 * Image loading and date texts shared by the album pages.
 */
public class QZoneAlbumUtil
{
  public QZoneAlbumUtil()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * The photo list's adapter for a photo page in the given view mode: the album's photos in rows.
   */
  public static BaseAdapter createPhotoListAdapter(Context paramContext, PhotoListHelper paramPhotoListHelper, int paramInt)
  {
    return new NormalPhotoListAdapter(paramPhotoListHelper, null);
  }

  /**
   * A listener that only needs the loaded image; failure, cancel and progress are ignored.
   */
  public static abstract class OnLoadImageListener
    implements ImageLoader.ImageLoadListener
  {
    public abstract void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions);

    public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
    {
    }

    public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
    {
    }

    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
    {
    }
  }

  /**
   * An image already in the cache is handed to the listener at once; otherwise the listener hears
   * when the load ends.
   */
  public static void loadImage(String paramString, OnLoadImageListener paramOnLoadImageListener)
  {
    Drawable localDrawable = ImageLoader.getInstance().loadImage(paramString, paramOnLoadImageListener);
    if ((localDrawable != null) && (paramOnLoadImageListener != null))
      paramOnLoadImageListener.onImageLoaded(paramString, localDrawable, null);
  }

  /**
   * Same as loadImage(String, OnLoadImageListener); a template background stretched over a text
   * view asks for the full-quality decode.
   */
  public static void loadImage(String paramString, boolean preferQuality, OnLoadImageListener paramOnLoadImageListener)
  {
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.preferQuality = preferQuality;
    Drawable localDrawable = ImageLoader.getInstance().loadImage(paramString, paramOnLoadImageListener, localOptions);
    if ((localDrawable != null) && (paramOnLoadImageListener != null))
      paramOnLoadImageListener.onImageLoaded(paramString, localDrawable, localOptions);
  }

  /**
   * Album times are kept in seconds; this gives the same instant in milliseconds.
   */
  public static long toMillis(long paramLong)
  {
    return paramLong * 1000L;
  }

  /**
   * Month is 1-based. A year of 0 or less leaves the year out.
   */
  public static String formatDate(int paramInt1, int paramInt2, int paramInt3)
  {
    if (paramInt1 > 0)
      return paramInt1 + "年" + paramInt2 + "月" + paramInt3 + "日";
    return paramInt2 + "月" + paramInt3 + "日";
  }

  /**
   * Time in milliseconds, shown with its year.
   */
  public static String formatDate(long paramLong)
  {
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.setTimeInMillis(paramLong);
    return formatDate(localCalendar.get(Calendar.YEAR), localCalendar.get(Calendar.MONTH) + 1, localCalendar.get(Calendar.DAY_OF_MONTH));
  }

  /**
   * The day's start in milliseconds (month 1-based), as digits, so the text parses as the time
   * formatDate(long) shows.
   */
  public static String formatDateDigits(int paramInt1, int paramInt2, int paramInt3)
  {
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.clear();
    localCalendar.set(paramInt1, paramInt2 - 1, paramInt3);
    return String.valueOf(localCalendar.getTimeInMillis());
  }

  /**
   * The list cell's tag kind for an album theme type: parenting (8) is 5, travel (9) is 6 and
   * love (11) is 8; any other type stands for itself.
   */
  public static int getAnonymity(int albumType)
  {
    switch (albumType)
    {
    case 8:
      return 5;
    case 9:
      return 6;
    case 11:
      return 8;
    default:
      return albumType;
    }
  }

  /**
   * The album list kind of an album type. No type has a list of its own, so the type stands for
   * itself.
   */
  public static int getListType(int albumType)
  {
    return albumType;
  }

  /**
   * The album theme type for a tag kind, the reverse of getAnonymity.
   */
  public static int getAlbumThemeType(int anonymity)
  {
    switch (anonymity)
    {
    case 5:
      return 8;
    case 6:
      return 9;
    case 8:
      return 11;
    default:
      return anonymity;
    }
  }
}
