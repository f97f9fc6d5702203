/*
 * URLDrawableParams subclass for cover images. It keeps the context and supplies no downloader and
 * no local file path. Both the loading and the failed placeholder come from the same drawable
 * resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.image.ProtocolDownloader;
import com.tencent.image.URLDrawableParams;
import com.tencent.mobileqq.transfile.URLDrawableHelper;

import java.io.File;

import mqq.app.MobileQQ;

public class CoverUrlDrawableParams extends URLDrawableParams
{
  Context context;

  public CoverUrlDrawableParams(Context context, File cacheDir)
  {
    super(context);
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
    this.context = context;
    // cacheDir is a static field, so each new instance replaces the directory for all code that
    // reads URLDrawableHelper.cacheDir.
    URLDrawableHelper.cacheDir = cacheDir;
  }

  protected ProtocolDownloader doGetDownloader(String url, Object extra)
  {
    return null;
  }

  protected String doGetLocalFilePath(String url)
  {
    return null;
  }

  protected Drawable getDefaultLoadingDrawable()
  {
    return this.context.getResources().getDrawable(2130842969);
  }

  protected Drawable getDefualtFailedDrawable()
  {
    return this.context.getResources().getDrawable(2130842969);
  }
}
