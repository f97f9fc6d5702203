/*
 * Holds screen-derived layout sizes in static fields, filled once by the static initializer from
 * the screen width and font scale reported by FeedGlobalEnv2. onConfigurationChanged later
 * refreshes only the screen width and the three widths built from it, which the getters expose;
 * column count, column width and the font-scaled sizes stay as first computed. FeedGlobalEnv2 must
 * already report a width when this class first loads.
 */
package unnamed;

import com.tencent.component.media.image.processor.OvalProcessor;
import android.content.res.Configuration;
import com.syteria.util.ViewUtils;

public class LayoutSizes {
  public static final int MAX_WIDTH = 400;
  
  public static final int MIN_COLUMNS = 7;
  
  public static final int MAX_COLUMNS = 10;
  
  public static final int DEFAULT_COLUMNS = 36;
  
  public static final int NO_LIMIT = -1;
  
  public static int wideWidth = 400;
  
  public static int mediumWidth = 300;
  
  public static int smallWidth = 200;
  
  public static int tinyWidth = 150;
  
  public static int wideGap = ViewUtils.dpToPx(66.7F);
  
  public static int mediumGap = ViewUtils.dpToPx(50.0F);
  
  public static int smallGap = ViewUtils.dpToPx(24.0F);
  
  public static int columnCount = 8;
  
  public static int columnWidth = -1;
  
  public static final int ITEM_SPACING = 30;
  
  private static int screenWidth = 0;
  
  public static int horizontalPadding = 0;
  
  private static int contentWidth = 0;
  
  private static int innerWidth = 0;
  
  public static final int TITLE_HEIGHT = ViewUtils.dpToPx(37.0F);
  
  public static final OvalProcessor sharedHolder = new OvalProcessor();
  
  public static final int ICON_SIZE = ViewUtils.dpToPx(50.0F);
  
  public static final int BORDER_WIDTH = ViewUtils.dpToPx(2.0F);
  
  public static final int LARGE_SIZE = ViewUtils.dpToPx(77.0F);
  
  public static final int largeSizeA = LARGE_SIZE;
  
  public static final int largeSizeB = LARGE_SIZE;
  
  private static int itemWidth;
  
  public static int CARD_HEIGHT = 0;
  
  public static int bannerHeight = 0;
  
  public static int fullWidth = 0;
  
  public static int videoWidth = 0;
  
  public static int bigWidth = 0;
  
  public static int thumbWidth = 0;
  
  static {
    int width = FeedGlobalEnv2.getInstance().getScreenWidthPx();
    columnCount = 8;
    // Screens narrower than 640 px get 7 columns instead of 8.
    if (width < 640)
      columnCount = 7; 
    // cell width: screen width minus the outer margins and the gaps between columns
    int outerMargin = ViewUtils.dpToPx(40.0F);
    int extraMargin = ViewUtils.dpToPx(10.0F);
    int spacing = ViewUtils.dpToPx(7.0F);
    // Say the margins convert to 120, 30 and 21 px on a 1080 px screen with 8 columns: (1080 - 120
    // - 30 - 7 * 21) / 8 = 783 / 8 = 97 after integer division.
    int cellWidth = (width - outerMargin - extraMargin - (columnCount - 1) * spacing) / columnCount;
    if (cellWidth > 0) {
      columnWidth = cellWidth;
    } else {
      // A very narrow screen can make the cell width zero or negative; -1 then marks the width as
      // unset.
      columnWidth = -1;
    } 
    screenWidth = FeedGlobalEnv2.getInstance().getScreenWidthPx();
    horizontalPadding = ViewUtils.dpToPx(8.0F);
    contentWidth = screenWidth - horizontalPadding * 2;
    innerWidth = screenWidth - horizontalPadding * 2;
    // Three items per row after removing 58 dp and 10 dp; the remainder of the division is
    // dropped.
    itemWidth = (screenWidth - ViewUtils.dpToPx(58.0F) - ViewUtils.dpToPx(10.0F)) / 3;
    CARD_HEIGHT = ViewUtils.dpToPx(70.0F);
    // These four multiply a raw number by the font scale, with no dp conversion.
    bannerHeight = (int)(115.0F * FeedGlobalEnv2.getInstance().getFontScale());
    fullWidth = screenWidth;
    videoWidth = (int)(100.0F * FeedGlobalEnv2.getInstance().getFontScale());
    bigWidth = (int)(250.0F * FeedGlobalEnv2.getInstance().getFontScale());
    thumbWidth = (int)(100.0F * FeedGlobalEnv2.getInstance().getFontScale());
  }
  
  public static void onConfigurationChanged(Configuration configuration) {
    // The configuration argument is not read; only a change in the reported width triggers a
    // recompute.
    if (screenWidth != FeedGlobalEnv2.getInstance().getScreenWidthPx()) {
      screenWidth = FeedGlobalEnv2.getInstance().getScreenWidthPx();
      contentWidth = screenWidth - horizontalPadding * 2;
      innerWidth = screenWidth - horizontalPadding * 2;
      itemWidth = (screenWidth - ViewUtils.dpToPx(58.0F) - ViewUtils.dpToPx(10.0F)) / 3;
    } 
  }
  
  public static int getContentWidth() {
    return contentWidth;
  }
  
  public static int getInnerWidth() {
    return innerWidth;
  }
  
  public static int getItemWidth() {
    return itemWidth;
  }
}
