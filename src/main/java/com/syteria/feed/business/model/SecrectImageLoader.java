/*
 * Turns image-load events from an AsyncImageable into one TemplateSetter callback. A finished load
 * reports true and a failed one reports false, both with the string "1". Start and progress events
 * are ignored.
 */
package com.syteria.feed.business.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class SecrectImageLoader implements AsyncImageable$AsyncImageListener
{
  /**
   * Weak so this listener does not keep the setter reachable; get() yields null once it is
   * collected, and the callbacks then do nothing.
   */
  WeakReference setterRef;

  public SecrectImageLoader(SecrectImageLoader$TemplateSetter paramTemplateSetter)
  {
    if (NotDoVerifyClasses.a) {
      MobileQQ.class.getName();
    }
    this.setterRef = new WeakReference(paramTemplateSetter);
  }

  @Override
  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }

  @Override
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    if (this.setterRef != null)
    {
      SecrectImageLoader$TemplateSetter localTemplateSetter = (SecrectImageLoader$TemplateSetter)this.setterRef.get();
      if (localTemplateSetter != null)
        localTemplateSetter.onImageResult("1", true);
    }
  }

  @Override
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
    // Same lookup as in onImageLoaded; only the flag passed differs.
    if (this.setterRef != null)
    {
      SecrectImageLoader$TemplateSetter localTemplateSetter = (SecrectImageLoader$TemplateSetter)this.setterRef.get();
      if (localTemplateSetter != null)
        localTemplateSetter.onImageResult("1", false);
    }
  }
}
