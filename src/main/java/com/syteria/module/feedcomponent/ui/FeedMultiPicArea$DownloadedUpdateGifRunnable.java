/*
 * Swaps a finished GIF into one cell of a FeedMultiPicArea. FeedMultiPicArea.onImageLoaded posts
 * it to the area's handler. When it runs, it acts only if the loaded drawable is a NewGifDrawable
 * and the options still name a FeedMultiPicArea whose viewToken matches the token stamped into
 * them. It then builds an AutoGifDrawable for the same URL and options and passes it to
 * updateGifDrawable, with the token in options.d_6 and the cell index in options.e.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import mqq.app.MobileQQ;

import unnamed.FeedMultiPicItemPool;

public class FeedMultiPicArea$DownloadedUpdateGifRunnable
  implements Runnable
{
  final FeedMultiPicArea area;
  String url;
  Drawable drawable;
  ImageLoader.Options options;

  public FeedMultiPicArea$DownloadedUpdateGifRunnable(FeedMultiPicArea paramFeedMultiPicArea, String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    this.area = paramFeedMultiPicArea;
    if (NotDoVerifyClasses.enabled)
    {
      MobileQQ.class.getName();
    }

    this.url = paramString;
    this.drawable = paramDrawable;
    this.options = paramOptions;
  }

  @Override
  public void run()
  {
    // Any load whose result is not a NewGifDrawable is ignored here, so a static image never
    // replaces a GIF slot through this path.
    if (this.options != null && this.options.a_7 != null && this.drawable != null && (this.drawable instanceof NewGifDrawable))
    {
      if ((this.options.a_7 instanceof FeedMultiPicArea))
      {
        FeedMultiPicArea localFeedMultiPicArea = (FeedMultiPicArea)this.options.a_7;
        // recycle and reset give the area a new viewToken, so a load requested before the area was
        // reused fails this check and is dropped.
        if ((localFeedMultiPicArea != null) && (localFeedMultiPicArea.viewToken == this.options.d_6))
        {
          FeedMultiPicItemPool localFeedMultiPicItemPool = FeedMultiPicItemPool.obtain();
          AutoGifDrawable localAutoGifDrawable = AutoGifDrawable.obtain();
          String str = this.url;
          ImageLoader.Options localOptions = this.options;
          FeedGlobalEnv.getInstance();
          // The pool item below only carries the new AutoGifDrawable and target area to the update
          // call; updateGifDrawable checks the token again.
          localAutoGifDrawable.load(str, localOptions, FeedGlobalEnv.getContext(), this.area);
          localFeedMultiPicItemPool.gifDrawable = localAutoGifDrawable;
          localFeedMultiPicItemPool.picArea = localFeedMultiPicArea;
          FeedMultiPicArea picArea = localFeedMultiPicItemPool.picArea;
          int viewToken = this.options.d_6;
          int index = this.options.e;
          AutoGifDrawable gifDrawable = localFeedMultiPicItemPool.gifDrawable;
          FeedMultiPicArea.updateGifDrawable(picArea, viewToken, index, gifDrawable);
        }
      }
    }
  }
}
