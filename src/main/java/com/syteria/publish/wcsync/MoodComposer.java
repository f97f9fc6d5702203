package com.syteria.publish.wcsync;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Composes a mood as one picture, for sharing it to WeChat: the sign-in picture (a local file)
 * above the mood's text, written in the mood's font ("diy_font_id" and "diy_font_url" of the
 * extras) when it is loaded.
 */
public class MoodComposer
{
  private static final int WIDTH = 720;
  private static final int PADDING = 40;
  private final Context context;
  private final String content;
  private final String subContent;
  private final Map extras;

  public interface ComposeListener
  {
    void onComposeFinished(Bitmap paramBitmap);
  }

  public MoodComposer(Context paramContext, String paramString1, String paramString2, Map paramMap)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.context = paramContext;
    this.content = paramString1 == null ? "" : paramString1;
    this.subContent = paramString2 == null ? "" : paramString2;
    this.extras = paramMap;
  }

  public void compose(String paramString, ComposeListener paramComposeListener)
  {
    Bitmap picture = TextUtils.isEmpty(paramString) ? null : BitmapFactory.decodeFile(paramString);
    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    paint.setTextSize(36.0F);
    Typeface typeface = getTypeface();
    if (typeface != null)
      paint.setTypeface(typeface);
    String text = TextUtils.isEmpty(this.subContent) ? this.content : this.content + "\n" + this.subContent;
    StaticLayout layout = new StaticLayout(text, paint, WIDTH - 2 * PADDING, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
    int pictureHeight = picture == null ? 0 : picture.getHeight() * WIDTH / Math.max(1, picture.getWidth());
    Bitmap bitmap = Bitmap.createBitmap(WIDTH, pictureHeight + layout.getHeight() + 2 * PADDING, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    if (picture != null)
      canvas.drawBitmap(picture, null, new Rect(0, 0, WIDTH, pictureHeight), null);
    canvas.translate(PADDING, pictureHeight + PADDING);
    layout.draw(canvas);
    if (paramComposeListener != null)
      paramComposeListener.onComposeFinished(bitmap);
  }

  private Typeface getTypeface()
  {
    if (this.extras == null)
      return null;
    try
    {
      int fontId = Integer.parseInt(String.valueOf(this.extras.get("diy_font_id")));
      return fontId > 0 ? QzoneFontManager.getInstance().getTypeface(fontId, (String) this.extras.get("diy_font_url"), null) : null;
    }
    catch (NumberFormatException localNumberFormatException)
    {
      return null;
    }
  }
}
