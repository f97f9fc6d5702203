/*
 * Finishes a gif load on the main thread. It is built from a loader callback and checks that the
 * loaded drawable is a gif meant for a CommentPicArea whose current load token still matches. It
 * then starts a fresh AutoGifDrawable for the same url and options. That drawable and the area go
 * to the shared main handler as message 16, carrying the token and picture index.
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

import unnamed.RecycledHolder;

public class CommentPicArea$DownloadedUpdateGifRunnable
  implements Runnable
{
  final CommentPicArea owner;
  String url;
  Drawable drawable;
  ImageLoader.Options options;

  public CommentPicArea$DownloadedUpdateGifRunnable(CommentPicArea paramCommentPicArea, String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    this.owner = paramCommentPicArea;
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    this.url = paramString;
    this.drawable = paramDrawable;
    this.options = paramOptions;
  }

  @Override
  public void run()
  {
    // Drops the result when the options, their target area or the drawable are missing, or when
    // the drawable is not a NewGifDrawable.
    if ((this.options != null) && (this.options.a_7 != null) && (this.drawable != null) && (this.drawable instanceof NewGifDrawable) && (this.options.a_7 instanceof CommentPicArea))
    {
      CommentPicArea localCommentPicArea = (CommentPicArea)this.options.a_7;
      // Only deliver if the area has not started another load meanwhile
      if ((localCommentPicArea != null) && (localCommentPicArea.loadToken == this.options.d_6))
      {
        RecycledHolder localRecycledHolder = RecycledHolder.obtain();
        AutoGifDrawable localAutoGifDrawable = AutoGifDrawable.obtain();
        String str = this.url;
        ImageLoader.Options localOptions = this.options;
        FeedGlobalEnv.getInstance();
        // The owner area, not the target area taken from the options, is passed as the load
        // listener.
        localAutoGifDrawable.load(str, localOptions, FeedGlobalEnv.getContext(), this.owner);
        localRecycledHolder.gifDrawable = localAutoGifDrawable;
        localRecycledHolder.picArea = localCommentPicArea;
        // The token and index ride as the message's two integer arguments so the receiver can
        // recheck them.
        AreaManager.mainHandler.obtainMessage(16, this.options.d_6, this.options.e, localRecycledHolder).sendToTarget();
      }
    }
  }
}
