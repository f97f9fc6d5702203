/*
 * Wraps a GIF error code as an IOException whose message is that error's description and keeps the
 * GifError it maps to.
 */
package com.tencent.component.media.gif;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.IOException;

import mqq.app.MobileQQ;

public class GifIOException extends IOException
{
  private static final long serialVersionUID = 13038402904505L;
  public final GifError reason;

  GifIOException(int paramInt)
  {
    this(GifError.fromCode(paramInt));
  }

  private GifIOException(GifError paramGifError) {
    super(paramGifError.getDescription());
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
    this.reason = paramGifError;
  }

  static GifIOException fromCode(int paramInt) {
    // Code 0 maps to null rather than an exception, so callers must null-check before throwing.
    if (paramInt == 0)
      return null;
    return new GifIOException(paramInt);
  }
}
