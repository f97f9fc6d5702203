/*
 * Renders the game's result card off-screen and returns the saved image path to the director. run
 * inflates the result view through TugWarDirector.inflateResultView, scales it to a 750×1334
 * bitmap, saves it with ViewUtils, and posts message 2006 to the director's handler with the
 * file's absolute path, or an empty string when saveToFile returned null. The public constructor
 * ignores its TugWarCloseListener argument.
 */
package com.syteria.detail.ui.game.director;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

import java.io.File;

import com.syteria.util.ViewUtils;
import unnamed.TugWarCloseListener;
import unnamed.TugWarParamsBuilder;

public class TugWarDirector$SaveRespImgTask
  implements Runnable
{
  final TugWarDirector director;
  private final TugWarParamsBuilder result;
  private final Drawable drawable;

  public TugWarDirector$SaveRespImgTask(TugWarDirector director, TugWarParamsBuilder builder, Drawable drawable, TugWarCloseListener marker)
  {
    this(director, builder, drawable);
  }

  private TugWarDirector$SaveRespImgTask(TugWarDirector director, TugWarParamsBuilder builder, Drawable drawable)
  {
    this.director = director;
    this.result = builder;
    this.drawable = drawable;
  }

  @Override
  public void run()
  {
    View resultView = TugWarDirector.inflateResultView(this.director, this.result, this.drawable);
    Bitmap bitmap = ViewUtils.toScaledBitmap(resultView, 750, 1334);
    File file = ViewUtils.saveToFile(bitmap);
    Message message = Message.obtain(TugWarDirector.getHandler(this.director), 2006, file == null ? "" : file.getAbsolutePath());
    TugWarDirector.getHandler(this.director).sendMessage(message);
  }
}
