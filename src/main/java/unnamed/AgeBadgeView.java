/*
 * Turns an age string carrying year, month and day marker characters into two lists of digit and
 * unit drawables, then measures them for a picture label. bindData stores the string, and each
 * measure call first runs the superclass measure, then buildAgeParts. buildAgeParts counts the
 * markers, splits the string into numeric segments and hands them to parseTwoPartAge or
 * parseOnePartAge. Those parsers map the first segment to small digit drawables and the second to
 * large ones, append a unit or separator drawable and set layoutMode. measure then sums the widths
 * and finds the tallest height of each list, storing them in inherited fields.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class AgeBadgeView extends PictureLabelLayout {
    /**
     * The three marker strings are what buildAgeParts searches for; the year and month markers
     * become '-' separators, while the day marker is simply removed.
     */
    public static final String dayMarker = "\u5929";
    public static final int dayUnitWidth = ViewUtils.dpToPx(9.5f);
    public static final String monthMarker = "\u4e2a\u6708";
    public static final int monthUnitWidth = ViewUtils.dpToPx(9.0f);
    public static final int partMonthFlag = 2;
    public static final int partYearFlag = 1;
    public static final int smallDigitWidth = ViewUtils.dpToPx(8.0f);
    /**
     * These unit flag values equal the bits buildAgeParts sets in its flags: 1 when the year
     * marker is found, 2 for month and 4 for day.
     */
    public static final int unitDayFlag = 4;
    public static final int unitMonthFlag = 2;
    public static final int unitYearFlag = 1;
    public static final String yearMarker = "\u5c81";
    public static final int yearUnitWidth = ViewUtils.dpToPx(10.5f);
    public static final int size16dp = ViewUtils.dpToPx(16.0f);
    public static final int size10dp = ViewUtils.dpToPx(10.0f);
    public static final int size11dp = ViewUtils.dpToPx(11.0f);
    public static final int size6dp = ViewUtils.dpToPx(6.0f);
    public static final int size15dp = ViewUtils.dpToPx(15.0f);
    public static final int size8dp = ViewUtils.dpToPx(8.0f);
    public static final int size2_5dp = ViewUtils.dpToPx(2.5f);
    public static final int spacing11dp = ViewUtils.dpToPx(11.0f);
    public static final int marginTop = ViewUtils.dpToPx(54.0f);
    public static final int itemHeight = ViewUtils.dpToPx(54.0f);
    public static final int size9dp = ViewUtils.dpToPx(9.0f);
    public static final int offset11dp = ViewUtils.dpToPx(11.0f);
    /**
     * Both paints are shared by every instance and are configured once in the static block at the
     * end of the class.
     */
    public static final Paint primaryPaint = new Paint();
    public static final Paint secondaryPaint = new Paint();
    /**
     * Filled by the static block from the two paints; getIconWidth and getTitleWidth return these
     * heights.
     */
    public static int primaryTextHeight;
    public static int secondaryTextHeight;
    public String ageText = "";
    /**
     * Both drawable lists are cleared and refilled on each buildAgeParts call. The first holds
     * small digits plus a unit; the second holds large digits plus a unit or separator.
     */
    public ArrayList<Drawable> firstGroupDrawables = new ArrayList();
    /**
     * buildAgeParts sets this to 0 when the segment count matches, and the parser then sets 1 for
     * two-part or 2 for one-part ages. It stays 0 if a segment is not all digits, and it keeps its
     * previous value when no marker is found or the counts differ.
     */
    public int layoutMode = 2;
    public ArrayList<Drawable> secondGroupDrawables = new ArrayList();
    public static Drawable sepDrawable;
    public static Drawable smallDigit0;
    public static Drawable smallDigit1;
    public static Drawable smallDigit2;
    public static Drawable smallDigit3;
    public static Drawable smallDigit4;
    public static Drawable smallDigit5;
    public static Drawable smallDigit6;
    public static Drawable smallDigit7;
    public static Drawable smallDigit8;
    public static Drawable smallDigit9;
    public static Drawable yearUnit;
    public static Drawable largeDigit0;
    public static Drawable largeDigit1;
    public static Drawable largeDigit2;
    public static Drawable largeDigit3;
    public static Drawable largeDigit4;
    public static Drawable largeDigit5;
    public static Drawable largeDigit6;
    public static Drawable largeDigit7;
    public static Drawable largeDigit8;
    public static Drawable largeDigit9;
    public static Drawable monthUnit;

    /**
     * Maps an ASCII digit character to its small drawable. Any other character yields null, which
     * the parse methods skip rather than add.
     */
    Drawable getSmallDigit(char digit) {
        switch (digit) {
            case '0':
                return smallDigit0;
            case '1':
                return smallDigit1;
            case '2':
                return smallDigit2;
            case '3':
                return smallDigit3;
            case '4':
                return smallDigit4;
            case '5':
                return smallDigit5;
            case '6':
                return smallDigit6;
            case '7':
                return smallDigit7;
            case '8':
                return smallDigit8;
            case '9':
                return smallDigit9;
            default:
                return null;
        }
    }

    /**
     * Uses the same mapping as getSmallDigit, but returns the large digit set used for the second
     * segment.
     */
    Drawable getLargeDigit(char digit) {
        switch (digit) {
            case '0':
                return largeDigit0;
            case '1':
                return largeDigit1;
            case '2':
                return largeDigit2;
            case '3':
                return largeDigit3;
            case '4':
                return largeDigit4;
            case '5':
                return largeDigit5;
            case '6':
                return largeDigit6;
            case '7':
                return largeDigit7;
            case '8':
                return largeDigit8;
            case '9':
                return largeDigit9;
            default:
                return null;
        }
    }

    /**
     * Needs at least two segments, each a non-empty digit string; otherwise it returns with both
     * lists untouched. Only the first two segments are drawn, so a year-month-day string (flags 7)
     * shows year then month, and the day segment is checked but not drawn.
     */
    void parseTwoPartAge(String[] segs, int flags) {
        if (segs != null && segs.length >= 2) {
            int len = segs.length;
            for (int i = 0; i < len; i++) {
                if (TextUtils.isEmpty(segs[i]) || !TextUtils.isDigitsOnly(segs[i])) {
                    return;
                }
            }
            for (char ch : segs[0].toCharArray()) {
                Drawable d = getSmallDigit(ch);
                if (d != null) {
                    this.firstGroupDrawables.add(d);
                }
            }
            if (this.firstGroupDrawables.size() > 0) {
                // The first unit is year if that bit is set, else month, and the chosen bit is
                // cleared so that the second group's test sees what is left. Example: month and
                // day (flags 6) puts month first and clears bit 2, so the second group ends with
                // sepDrawable; year and month (flags 3) gives year then month.
                if ((flags & 1) > 0) {
                    flags &= -2;
                    this.firstGroupDrawables.add(yearUnit);
                } else {
                    flags &= -3;
                    this.firstGroupDrawables.add(monthUnit);
                }
            }
            for (char ch2 : segs[1].toCharArray()) {
                Drawable d = getLargeDigit(ch2);
                if (d != null) {
                    this.secondGroupDrawables.add(d);
                }
            }
            if (this.secondGroupDrawables.size() > 0) {
                if ((flags & 2) > 0) {
                    this.secondGroupDrawables.add(monthUnit);
                } else {
                    this.secondGroupDrawables.add(sepDrawable);
                }
            }
            this.layoutMode = 1;
        }
    }

    /**
     * Handles exactly one all-digit segment. The unit drawable is year if that flag is set, else
     * month, else the separator, which covers day-only strings such as '5' plus the day marker
     * (flags 4).
     */
    void parseOnePartAge(String[] segs, int flags) {
        if (segs != null && segs.length == 1) {
            int len = segs.length;
            for (int i = 0; i < len; i++) {
                if (TextUtils.isEmpty(segs[i]) || !TextUtils.isDigitsOnly(segs[i])) {
                    return;
                }
            }
            for (char ch : segs[0].toCharArray()) {
                Drawable d = getSmallDigit(ch);
                if (d != null) {
                    this.firstGroupDrawables.add(d);
                }
            }
            if (this.firstGroupDrawables.size() > 0) {
                if ((flags & 1) > 0) {
                    this.firstGroupDrawables.add(yearUnit);
                } else if ((flags & 2) > 0) {
                    this.firstGroupDrawables.add(monthUnit);
                } else {
                    this.firstGroupDrawables.add(sepDrawable);
                }
            }
            this.layoutMode = 2;
        }
    }

    /**
     * Example: '1', year marker, '2', month marker becomes '1-2-'. split drops the trailing empty
     * piece, giving ['1','2'], whose length matches the two markers counted, so parseTwoPartAge
     * runs with flags 3.
     */
    public void buildAgeParts() {
        this.firstGroupDrawables.clear();
        this.secondGroupDrawables.clear();
        int offset = 0;
        int flags = 0;
        // offset counts the distinct markers present, each counted once even if repeated, and must
        // equal the segment count after splitting.
        if (this.ageText.indexOf(yearMarker) >= 0) {
            offset = 0 + 1;
            flags = 0 | 1;
        }
        if (this.ageText.indexOf(monthMarker) >= 0) {
            offset++;
            flags |= 2;
        }
        if (this.ageText.indexOf(dayMarker) >= 0) {
            offset++;
            flags |= 4;
        }
        if (flags > 0) {
            String segs = this.ageText.replace(yearMarker, "-").replace(monthMarker, "-").replace(dayMarker, "");
            // A leading marker keeps an empty first piece: year marker, '2', month marker gives
            // ['', '2']. The counts match, but the parser rejects the empty segment, which leaves
            // layoutMode at 0.
            String[] subSegs = segs.split("-");
            if (subSegs != null && subSegs.length > 0 && subSegs.length == offset) {
                this.layoutMode = 0;
                if (subSegs.length >= 2) {
                    parseTwoPartAge(subSegs, flags);
                } else {
                    parseOnePartAge(subSegs, flags);
                }
            }
        }
    }

    @Override
    public void bindData(BusinessFeedData data, FeedPictureInfo picInfo) {
        super.bindData(data, picInfo);
        // picInfo must be non-null. Entries 88 and 87 of extraInfo are cast to String, so ageText
        // can become null here; measure later replaces a null with an empty string.
        if (picInfo.extraInfo != null) {
            this.ageText = (String) picInfo.extraInfo.get(88);
            this.title = (String) picInfo.extraInfo.get(87);
        }
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        super.measure(widthMeasureSpec, heightMeasureSpec);
        // buildAgeParts calls indexOf on ageText, so a null left by bindData must be replaced
        // before it runs.
        if (TextUtils.isEmpty(this.ageText)) {
            this.ageText = "";
        }
        buildAgeParts();
        // The inherited albumTextHeight and countTextHeight receive the first list's summed
        // intrinsic width and tallest intrinsic height. contentTop and contentBottom get the same
        // two values for the second list. Null entries add nothing.
        this.albumTextHeight = 0;
        this.countTextHeight = 0;
        for (Drawable sDrawale : this.firstGroupDrawables) {
            if (sDrawale != null) {
                this.albumTextHeight += sDrawale.getIntrinsicWidth();
                if (this.countTextHeight < sDrawale.getIntrinsicHeight()) {
                    this.countTextHeight = sDrawale.getIntrinsicHeight();
                }
            }
        }
        this.contentTop = 0;
        this.contentBottom = 0;
        for (Drawable sDrawale : this.secondGroupDrawables) {
            if (sDrawale != null) {
                this.contentTop += sDrawale.getIntrinsicWidth();
                if (this.contentBottom < sDrawale.getIntrinsicHeight()) {
                    this.contentBottom = sDrawale.getIntrinsicHeight();
                }
            }
        }
    }

    static {
        // Runs after the static Paint fields above are constructed, because static initializers
        // execute in textual order. Color -1 is opaque white in ARGB.
        primaryPaint.setAntiAlias(true);
        primaryPaint.setColor(-1);
        primaryPaint.setTextSize(BIG_ICON_SIZE);
        primaryPaint.setTextAlign(Paint.Align.CENTER);
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setColor(-1);
        secondaryPaint.setTextSize(TEXT_PADDING);
        secondaryPaint.setTextAlign(Paint.Align.CENTER);
        primaryTextHeight = PictureLabelLayout.getTextHeight(primaryPaint);
        secondaryTextHeight = PictureLabelLayout.getTextHeight(secondaryPaint);
    }

    @Override
    public int getMarginTop() {
        // getMarginTop and getItemHeight both return the same 54dp value.
        return marginTop;
    }

    @Override
    public int getItemHeight() {
        return itemHeight;
    }

    @Override
    public String getTitleText() {
        return "\u66f4\u591a\u840c\u7167\u7b49\u7740\u4f60";
    }

    @Override
    public Paint getTextPaint() {
        return primaryPaint;
    }

    @Override
    public int getIconWidth() {
        return primaryTextHeight;
    }

    @Override
    public String getCountText() {
        return "\u67e5\u770b\u7167\u7247";
    }

    @Override
    public int getTitleWidth() {
        return secondaryTextHeight;
    }

    @Override
    public Paint getCountPaint() {
        return secondaryPaint;
    }
}
