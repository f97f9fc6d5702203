/*
 * Holds screen-dependent layout sizes for feed views, computed once when the class is first
 * initialized from the screen width, scaled density and font scale that FeedGlobalEnv reports.
 * Field initializers and the static block run in textual order, so a value set in the block
 * overwrites the one given at its declaration.
 */
package com.syteria.adapter.feedcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.processor.OvalProcessor;

import mqq.app.MobileQQ;

public class AdapterConst$UI
{
  public static final int bottomBarHeight;
  public static final OvalProcessor ovalProcessor = new OvalProcessor();
  public static int contentWidthFull;
  public static int columnCount = 8;
  public static final int dividerHeight;
  
  public static int cardWidthLarge = 400;
  /**
   * These are derived from cardWidthLarge once, at initialization, so 400 gives 300, 200 and 150.
   * Reassigning cardWidthLarge later does not update them.
   */
  public static int cardWidthMedium = cardWidthLarge * 3 / 4;
  public static int cardWidthSmall = cardWidthLarge / 2;
  public static int cardWidthMini = cardWidthLarge * 3 / 8;
  public static int avatarSize = FeedUIHelper.dpToPx(66.7F);
  
  public static final int videoWidthHeight;
  public static int photoItemSize;
  public static final int photoGridSpacing;
  public static final int headerHeight;
  public static int horizontalPadding;
  public static final int photoGridItemWidth;
  public static int contentWidth;
  public static final int videoHeight;
  public static int iconSize = FeedUIHelper.dpToPx(24.0F);
  public static int imageLargeHeight;
  public static int imageMediumHeight;
  public static int imageTallHeight;
  public static int screenWidth;
  public static int imageSmallHeight;
  public static final int videoCoverHeight;
  public static int panoramaHeight;
  public static int thumbnailSize = FeedUIHelper.dpToPx(50.0F);
  public static int videoPreviewHeight;
  
  static
  {
    photoItemSize = -1;
    int w = FeedGlobalEnv.getInstance().getScreenWidth();
    // Eight columns by default, or seven when the screen is narrower than 640 pixels.
    columnCount = 8;
    if (w < 640) {
      columnCount = 7;
    }
    int wh = FeedUIHelper.dpToPx(40.0F);
    int wh2 = FeedUIHelper.dpToPx(10.0F);
    int wh3 = FeedUIHelper.dpToPx(7.0F);
    // Takes the width left after the 40 dp and 10 dp margins and a 7 dp gap between each pair of
    // columns, then splits it per column. For example, with a width of 1080 and those values
    // converting to 120, 30 and 21 px, the result is (1080 - 120 - 30 - 7*21) / 8 = 97 after
    // integer division. A value of -1 marks a screen too narrow for any positive size.
    photoItemSize = (w - wh - wh2 - (-1 + columnCount) * wh3) / columnCount;
    if (photoItemSize <= 0) {
      photoItemSize = -1;
    }

    horizontalPadding = FeedUIHelper.dpToPx(12.0F);
    contentWidth = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * horizontalPadding;
    contentWidthFull = FeedGlobalEnv.getInstance().getScreenWidth() - 2 * horizontalPadding;
    headerHeight = FeedUIHelper.dpToPx(37.0F);
    bottomBarHeight = FeedUIHelper.dpToPx(50.0F);
    dividerHeight = FeedUIHelper.dpToPx(2.0F);
    videoHeight = FeedUIHelper.dpToPx(77.0F);
    videoWidthHeight = videoHeight;
    videoCoverHeight = videoHeight;
    photoGridItemWidth = (FeedGlobalEnv.getInstance().getScreenWidth() - FeedUIHelper.dpToPx(58.0F) - FeedUIHelper.dpToPx(10.0F)) / 3;
    // The font-scaled term is truncated to an int before it is doubled. With a font scale of 1.0
    // and a width of 1080, this gives (1080 - 4) / 3 = 358.
    photoGridSpacing = (FeedGlobalEnv.getInstance().getScreenWidth() - 2 * (int)(FeedGlobalEnv.getInstance().getFontScale() * 2.0F)) / 3;
    // These heights scale with the scaled density and truncate toward zero; for example, 80 × 3.0
    // gives 240.
    imageLargeHeight = (int)(80.0F * FeedGlobalEnv.getInstance().getScaledDensity());
    imageMediumHeight = (int)(80.0F * FeedGlobalEnv.getInstance().getScaledDensity());
    imageTallHeight = (int)(115.0F * FeedGlobalEnv.getInstance().getScaledDensity());
    screenWidth = FeedGlobalEnv.getInstance().getScreenWidth();
    imageSmallHeight = (int)(100.0F * FeedGlobalEnv.getInstance().getScaledDensity());
    panoramaHeight = (int)(250.0F * FeedGlobalEnv.getInstance().getScaledDensity());
    videoPreviewHeight = (int)(100.0F * FeedGlobalEnv.getInstance().getScaledDensity());
  }

  public AdapterConst$UI() {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) MobileQQ.class.getName();
  }
}
