/*
 * Base renderer for themed album cards; it holds the ThemeAlbumInfo given to setInfo and draws the
 * card in two passes. drawAll draws the subclass content, the title and the side areas, and
 * drawOverlays draws the subtitle, the side tags and the bottom bar. Each piece is drawn inside a
 * save/restore pair around a translate, so every helper works in local coordinates and leaves the
 * canvas transform unchanged for the next. Both passes return false until setInfo has supplied an
 * info.
 */
package unnamed;

import android.graphics.Canvas;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.proxy.feedcomponent.model.ThemeAlbumInfo;

import mqq.app.MobileQQ;

public abstract class ThemeAlbumDrawer
{
  protected ThemeAlbumInfo info;

  ThemeAlbumDrawer()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  protected ThemeAlbumInfo getInfo()
  {
    return this.info;
  }

  public boolean drawAll(Canvas paramCanvas)
  {
    // Subclasses override getInfo to return null for an info of the wrong subtype, so this guard
    // also skips drawing when the types do not match.
    if (getInfo() == null)
      return false;
    paramCanvas.save();
    // Shifts the content horizontally by half of paddingTop minus the width: with paddingTop 600
    // and width 400, the content starts at x 100.
    paramCanvas.translate((this.info.paddingTop - this.info.getWidth()) / 2, 0.0F);
    drawContent(paramCanvas);
    paramCanvas.restore();
    drawTitle(paramCanvas);
    paramCanvas.save();
    paramCanvas.translate(0.0F, this.info.getSubtitleY() + ThemeAlbumInfo.subTextSize / 2);
    drawSideAreas(paramCanvas);
    paramCanvas.restore();
    return true;
  }

  public abstract boolean drawContent(Canvas paramCanvas);

  public boolean drawOverlays(Canvas paramCanvas)
  {
    if (getInfo() == null)
      return false;
    paramCanvas.save();
    paramCanvas.translate(0.0F, ThemeAlbumInfo.largeTextSize / 2);
    drawSubtitle(paramCanvas);
    paramCanvas.restore();
    paramCanvas.save();
    paramCanvas.translate(0.0F, this.info.getFooterY() + ThemeAlbumInfo.subTextSize / 2);
    drawSideTags(paramCanvas);
    paramCanvas.restore();
    paramCanvas.save();
    paramCanvas.translate(0.0F, this.info.getBottomY());
    drawBottomBar(paramCanvas);
    paramCanvas.restore();
    return true;
  }

  public boolean drawSubtitle(Canvas paramCanvas)
  {
    paramCanvas.drawText(this.info.getFooterText(), this.info.paddingTop / 2, this.info.getFooterTextHeight() / 2, this.info.getTitlePaint());
    return true;
  }

  public boolean drawTitle(Canvas paramCanvas)
  {
    paramCanvas.save();
    paramCanvas.translate(0.0F, this.info.getTitleY() + ThemeAlbumInfo.titleTextSize / 2);
    paramCanvas.drawText(((ThemeAlbumInfo)this.info).title, this.info.paddingTop / 2, (int)Math.ceil(this.info.marginTop / 2), ThemeAlbumInfo.countTextPaint);
    paramCanvas.restore();
    return true;
  }

  public boolean drawSideAreas(Canvas paramCanvas)
  {
    // Each of the five side slots is drawn only when its offset is positive, translated right by
    // that offset; an offset of zero or less hides the slot.
    if (this.info.left > 0)
    {
      paramCanvas.save();
      paramCanvas.translate(this.info.left, 0.0F);
      AreaManager.icon603.draw(paramCanvas);
      paramCanvas.restore();
    }
    if (this.info.bottom > 0)
    {
      paramCanvas.save();
      paramCanvas.translate(this.info.bottom, 0.0F);
      paramCanvas.drawText(this.info.subtitle, this.info.height / 2, (int)Math.ceil(this.info.marginRight / 2), ThemeAlbumInfo.dateTextPaint);
      paramCanvas.restore();
    }
    if (this.info.top > 0)
    {
      paramCanvas.save();
      paramCanvas.translate(this.info.top, 0.0F);
      AreaManager.icon604.draw(paramCanvas);
      paramCanvas.restore();
    }
    if (this.info.width > 0)
    {
      paramCanvas.save();
      paramCanvas.translate(this.info.width, 0.0F);
      paramCanvas.drawText(this.info.footer, this.info.paddingLeft / 2, (int)Math.ceil(this.info.marginBottom / 2), ThemeAlbumInfo.dateTextPaint);
      paramCanvas.restore();
    }
    if (this.info.right > 0)
    {
      paramCanvas.save();
      paramCanvas.translate(this.info.right, 0.0F);
      AreaManager.icon603.draw(paramCanvas);
      paramCanvas.restore();
    }
    return true;
  }

  public boolean drawSideTags(Canvas paramCanvas)
  {
    // As a result, drawOverlays draws the same side areas a second time, at the footer height
    // instead of the subtitle height.
    return drawSideAreas(paramCanvas);
  }

  public boolean drawBottomBar(Canvas paramCanvas)
  {
    // The bar is a stroked rectangle coverWidth wide and coverHeight tall, centred on paddingTop /
    // 2. The subtitle text is drawn there with its baseline at half of coverHeight plus the text
    // size.
    paramCanvas.drawRect((this.info.paddingTop - ThemeAlbumInfo.coverWidth) / 2, 0.0F, (this.info.paddingTop + ThemeAlbumInfo.coverWidth) / 2, ThemeAlbumInfo.coverHeight, ThemeAlbumInfo.strokePaint);
    paramCanvas.drawText(this.info.getSubtitleText(), this.info.paddingTop / 2, (ThemeAlbumInfo.coverHeight + this.info.getTextSize()) / 2, this.info.getSubtitlePaint());
    return true;
  }

  public void setInfo(ThemeAlbumInfo paramThemeAlbumInfo)
  {
    this.info = paramThemeAlbumInfo;
  }
}
