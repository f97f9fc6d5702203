/*
 * A video cover sized to the widget's static width and height regardless of the measure specs. It
 * stretches the cover image over the whole area and draws a 33dp play icon in the middle. Warnings
 * draw only the play icon, and touches are never consumed, so they pass through.
 */
package com.syteria.eventwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AutoVideoCover;
import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

import mqq.app.MobileQQ;

public class QzoneEventWidgetVideoCover
  extends AutoVideoCover
{
  private static final int PLAY_ICON_SIZE = ViewUtils.dpToPx(33.0F);
  
  public QzoneEventWidgetVideoCover(Context context, BaseVideo video)
  {
    super(context, video);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    setVideoPicMixMode(true);
    // The picture-mix clip size follows the widget width, matching getCoverWidth.
    setVideoPicMixModeClipSize(QZoneEventWidget.widgetWidth);
  }
  
  @Override
  protected int getCoverWidth()
  {
    return QZoneEventWidget.widgetWidth;
  }
  
  @Override
  protected void drawPlayIcon(Canvas canvas)
  {
    // Without a play icon it logs at level 5 and draws nothing.
    if (playIconDrawable == null)
    {
      PlayerUtils.log(5, "AutoVideoCover", "Error! play icon is null");
      return;
    }
    // centers the play icon on the cover
    int left = (coverWidth - PLAY_ICON_SIZE) / 2;
    int top = (coverHeight - PLAY_ICON_SIZE) / 2;
    // For example, a 300-pixel cover and a 33-pixel icon give left 133 and right 166 after integer
    // division.
    int right = (coverWidth + PLAY_ICON_SIZE) / 2;
    int bottom = (coverHeight + PLAY_ICON_SIZE) / 2;
    playIconDrawable.setBounds(left, top, right, bottom);
    playIconDrawable.draw(canvas);
  }
  
  /**
   * Every warning type is drawn as the plain play icon.
   */
  protected void drawWarning(Canvas canvas, BaseVideoCover.CoverWarnType warnType)
  {
    drawPlayIcon(canvas);
  }
  
  @Override
  protected void drawCover(Canvas canvas)
  {
    if (singleDrawable == null)
    {
      PlayerUtils.log(5, "AutoVideoCover", "drawCover singleDrawable is null");
      return;
    }
    // The cover image is stretched to the full cover size with no aspect correction.
    singleDrawable.setBounds(0, 0, coverWidth, coverHeight);
    if ((singleDrawable != null) && (canvas != null)) {
      singleDrawable.draw(canvas);
    }
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // The measure specs are ignored; the size always comes from the widget's static dimensions.
    coverWidth = QZoneEventWidget.widgetWidth;
    this.coverHeight = QZoneEventWidget.widgetHeight;
    setMeasuredDimension(coverWidth, this.coverHeight);
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    return false;
  }
}
