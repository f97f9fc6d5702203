/*
 * Draws a date badge over a feed picture: bindData pulls a seconds timestamp and a title out of
 * the picture's extraInfo map, and measure turns that timestamp into a month name, a day string
 * and a list of per-digit drawables. The layout getters return fixed heights, paints and texts,
 * all taken from static fields that are filled once in the static initializer. measure depends on
 * bindData having run first. With no usable timestamp, measure blanks the month and day text and
 * zeroes countTextHeight and contentBottom.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import com.syteria.util.ViewUtils;

public class FeedDateBadge extends PictureLabelLayout {
   public static final Paint largeTextPaint = new Paint();
   public static final Paint mediumTextPaint;
   public static final Paint smallTextPaint;
   public static final Paint tinyTextPaint;
   public static final int iconSmallSize;
   public static final int iconMediumSize;
   public static final int iconLargeSize;
   public static final int bannerHeightSmall;
   public static final int bannerHeight;
   public static final int bannerHeightLarge;
   /**
    * Holds getTextHeight(smallTextPaint), set in the static initializer; getIconWidth returns it.
    */
   public static int smallTextWidth;
   public static int tinyTextWidth;
   /**
    * Shared by every instance and picked by digitDrawable; buildDayDrawables skips a null entry,
    * so that digit is simply not drawn.
    */
   public static Drawable digit0Drawable;
   public static Drawable digit1Drawable;
   public static Drawable digit2Drawable;
   public static Drawable digit3Drawable;
   public static Drawable digit4Drawable;
   public static Drawable digit5Drawable;
   public static Drawable digit6Drawable;
   public static Drawable digit7Drawable;
   public static Drawable digit8Drawable;
   public static Drawable digit9Drawable;
   /**
    * Raw seconds value from extraInfo; measure parses it only when it is non-empty and all digits.
    */
   public String timestamp = "";
   public String monthText = "";
   public String dayText = "";
   /**
    * Rebuilt on each measure with a valid timestamp; holds one drawable per day digit, in
    * left-to-right order.
    */
   public ArrayList dayDigitDrawables = new ArrayList();

   @Override
   public int getMarginTop() {
      return bannerHeight;
   }

   @Override
   public int getItemHeight() {
      return bannerHeightLarge;
   }

   @Override
   public String getTitleText() {
      return "更多美景等着你";
   }

   @Override
   public Paint getTextPaint() {
      return smallTextPaint;
   }

   @Override
   public int getIconWidth() {
      return smallTextWidth;
   }

   @Override
   public String getCountText() {
      return "查看游记";
   }

   @Override
   public int getTitleWidth() {
      return tinyTextWidth;
   }

   @Override
   public Paint getCountPaint() {
      return tinyTextPaint;
   }

   @Override
   public void bindData(BusinessFeedData data, FeedPictureInfo info) {
      super.bindData(data, info);
      // Without extraInfo, the timestamp and title keep whatever values they had before.
      if (info.extraInfo != null) {
         this.timestamp = (String)info.extraInfo.get(90);
         this.title = (String)info.extraInfo.get(84);
         // Key 85 is the fallback title when key 84 gives null or an empty string.
         if (TextUtils.isEmpty(this.title)) {
            this.title = (String)info.extraInfo.get(85);
         }
      }

   }

   /**
    * Maps 1 to 12 to month names, and any other value gives an empty string; measure passes
    * Calendar.MONTH plus one, so January arrives as 1.
    */
   String monthName(int month) {
      String name = "";
      switch(month) {
      case 1:
         name = "一月";
         break;
      case 2:
         name = "二月";
         break;
      case 3:
         name = "三月";
         break;
      case 4:
         name = "四月";
         break;
      case 5:
         name = "五月";
         break;
      case 6:
         name = "六月";
         break;
      case 7:
         name = "七月";
         break;
      case 8:
         name = "八月";
         break;
      case 9:
         name = "九月";
         break;
      case 10:
         name = "十月";
         break;
      case 11:
         name = "十一月";
         break;
      case 12:
         name = "十二月";
      }

      return name;
   }

   /**
    * Clears the list first, so repeated calls never stack digits. For "" the loop adds nothing.
    * Example: dayText "15" yields digit1Drawable and then digit5Drawable.
    */
   void buildDayDrawables() {
      this.dayDigitDrawables.clear();
      if (TextUtils.isDigitsOnly(this.dayText)) {
         char[] chars = this.dayText.toCharArray();
         int length = chars.length;

         for (int index = 0; index < length; ++index) {
            char digit = chars[index];
            Drawable drawable = this.digitDrawable(digit);
            if (drawable != null) {
               this.dayDigitDrawables.add(drawable);
            }
         }
      }

   }

   /**
    * The case values are character codes, 48 for '0' through 57 for '9'; any other character
    * returns null.
    */
   Drawable digitDrawable(char digit) {
      switch(digit) {
      case 48:
         return digit0Drawable;
      case 49:
         return digit1Drawable;
      case 50:
         return digit2Drawable;
      case 51:
         return digit3Drawable;
      case 52:
         return digit4Drawable;
      case 53:
         return digit5Drawable;
      case 54:
         return digit6Drawable;
      case 55:
         return digit7Drawable;
      case 56:
         return digit8Drawable;
      case 57:
         return digit9Drawable;
      default:
         return null;
      }
   }

   @Override
   public void measure(int width, int height) {
      super.measure(width, height);
      // TextUtils.isEmpty is true for null, so these three checks replace a null field with ""
      // before it is used.
      if (TextUtils.isEmpty(this.timestamp)) {
         this.timestamp = "";
      }

      if (TextUtils.isEmpty(this.monthText)) {
         this.monthText = "";
      }

      if (TextUtils.isEmpty(this.dayText)) {
         this.dayText = "";
      }

      long seconds;
      // Non-digit text, including a minus sign, gives 0 and takes the blanking branch; an
      // all-digit string too long for a long makes parseLong throw NumberFormatException.
      if (!TextUtils.isEmpty(this.timestamp) && TextUtils.isDigitsOnly(this.timestamp)) {
         seconds = Long.parseLong(this.timestamp);
      } else {
         seconds = 0L;
      }

      if (seconds <= 0L) {
         this.countTextHeight = 0;
         this.contentBottom = 0;
         this.monthText = "";
         this.dayText = "";
      } else {
         // Calendar uses the device's default time zone, so the same timestamp can give a
         // different day in another zone. Example: 86400 seconds is 86,400,000 ms, which in UTC is
         // 2 January 1970, giving month 0 + 1 = 1 and day "2".
         Calendar calendar = Calendar.getInstance();
         // the timestamp is given in seconds
         calendar.setTimeInMillis(seconds * 1000L);
         int month = calendar.get(Calendar.MONTH) + 1;
         int day = calendar.get(Calendar.DAY_OF_MONTH);
         this.monthText = this.monthName(month);
         this.countTextHeight = getTextHeight(largeTextPaint);
         this.dayText = Integer.toString(day);
         this.buildDayDrawables();
         // contentTop is reset because the loop below adds into it; two digits with an intrinsic
         // width of 20 each leave it at 40.
         this.contentTop = 0;
         this.contentBottom = 0;

         // sum of the widths of all day digits
         for (Iterator iterator = this.dayDigitDrawables.iterator(); iterator.hasNext(); this.contentTop += ((Drawable)iterator.next()).getIntrinsicWidth()) {
         }
      }

   }

   public FeedDateBadge() {
   }

   static {
      // Colour -1 is opaque white (0xFFFFFFFF). All four paints are antialiased and centre-aligned
      // and differ only in text size.
      largeTextPaint.setAntiAlias(true);
      largeTextPaint.setColor(-1);
      largeTextPaint.setTextSize(PADDING_SMALL);
      largeTextPaint.setTextAlign(Paint.Align.CENTER);
      mediumTextPaint = new Paint();
      mediumTextPaint.setAntiAlias(true);
      mediumTextPaint.setColor(-1);
      mediumTextPaint.setTextSize(ICON_SIZE);
      mediumTextPaint.setTextAlign(Paint.Align.CENTER);
      smallTextPaint = new Paint();
      smallTextPaint.setAntiAlias(true);
      smallTextPaint.setColor(-1);
      smallTextPaint.setTextSize(BIG_ICON_SIZE);
      smallTextPaint.setTextAlign(Paint.Align.CENTER);
      tinyTextPaint = new Paint();
      tinyTextPaint.setAntiAlias(true);
      tinyTextPaint.setColor(-1);
      tinyTextPaint.setTextSize(TEXT_PADDING);
      tinyTextPaint.setTextAlign(Paint.Align.CENTER);
      // These are converted from dp to pixels once, at class load.
      iconSmallSize = ViewUtils.dpToPx(13.0F);
      iconMediumSize = ViewUtils.dpToPx(18.0F);
      iconLargeSize = ViewUtils.dpToPx(16.0F);
      bannerHeightSmall = ViewUtils.dpToPx(32.0F);
      bannerHeight = ViewUtils.dpToPx(45.0F);
      bannerHeightLarge = ViewUtils.dpToPx(48.0F);
      // These two read the paints above, so they must come after the text sizes are set.
      smallTextWidth = getTextHeight(smallTextPaint);
      tinyTextWidth = getTextHeight(tinyTextPaint);
   }
}
