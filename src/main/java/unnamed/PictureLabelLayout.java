/*
 * Lays out a picture label, placing a title and a picture-count text side by side in a
 * horizontally centred block. The static block turns dp sizes into pixels and sets up three shared
 * paints. bindData copies the count and album name from a feed. measure then records the view
 * size, trims the texts and calls layoutElements to fill the position fields. Subclasses supply
 * item height, paints and texts through the abstract getters, and the vertical getters build on
 * getItemHeight. Call bindData first, then measure, before reading any position.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.util.ViewUtils;

public abstract class PictureLabelLayout {
    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white; the paints lower its alpha with TEXT_ALPHA
     * or OVERLAY_ALPHA.
     */
    public static final int COLOR_WHITE = -1;
    public static final int OVERLAY_ALPHA = 205;
    /**
     * 28dp Api value
     */
    public static final int BIG_ICON_SIZE;
    /**
     * 24dp Api value
     */
    public static final int ICON_SIZE;
    /**
     * 1dp Api value
     */
    public static final int BORDER_WIDTH;
    /**
     * 112dp Api value
     */
    public static final int PICTURE_WIDTH;
    /**
     * 38dp Api value
     */
    public static final int ITEM_HEIGHT;
    /**
     * 1dp Api value
     */
    public static final int STROKE_WIDTH;
    /**
     * 14dp Api value
     */
    public static final int TEXT_SIZE;
    /**
     * 7.5dp Api value
     */
    public static final int OUTER_PADDING;
    /**
     * 7dp Api value
     */
    public static final int INNER_PADDING;
    /**
     * 10dp Api value
     */
    public static final int PADDING_SMALL;
    /**
     * 6dp Api value
     */
    public static final int PADDING_MEDIUM;
    /**
     * 16dp Api value
     */
    public static final int TEXT_PADDING;
    /**
     * 28dp; used for sCountPaint and when measuring albumName.
     */
    public static final int BIG_TEXT_SIZE;
    /**
     * 2.5dp Api value
     */
    public static final int SPACING_MEDIUM;
    /**
     * 2.5dp Api value
     */
    public static final int SEPARATOR_GAP;

    public static final int TEXT_ALPHA = 205;

    /**
     * These paints are static, so every instance and subclass shares them; changing one changes it
     * for all layouts.
     */
    public static final Paint sTextPaint;
    public static final Paint sCountPaint;
    public static final Paint sStrokePaint; // 画笔
    /**
     * Truncation keeps text within 75% of the width it is given.
     */
    public static final float TEXT_SCALE = 0.75f;
    /**
     * On a theme album's last picture: the label of the "more" page shown after it.
     */
    public PictureLabelLayout moreThemeAlbumInfo;
    public String albumName = "";
    public int countTextWidth;
    public String title = "";
    public String countText = "";
    public int countHeight;
    public int albumHeight;
    public int viewWidth;
    public int viewHeight;
    public int countPaintHeight;
    public int albumX;
    public int albumTextY;
    public int albumTextHeight;
    public int countTextHeight;
    public int albumTextWidth;
    public int countTextX;
    public int contentTop;
    public int blockLeft;
    public int contentBottom;
    public int blockRight;
    public PictureLabelLayout parentLayout;
    /**
     * This paint is per instance and used only to measure text; measureText resets its size on
     * each call so the shared paints are not touched.
     */
    Paint measurePaint;
    Rect textBounds;
    public int pictureCount;

    public int getPictureCount() {
        return pictureCount;
    }

    static {
        // Each size is assigned before the paint that reads it (TEXT_SIZE, BIG_TEXT_SIZE,
        // STROKE_WIDTH); reading a blank static final before its assignment would not compile.
        PADDING_SMALL = ViewUtils.dpToPx(10.0f);
        ICON_SIZE = ViewUtils.dpToPx(24.0f);
        BIG_ICON_SIZE = ViewUtils.dpToPx(28.0f);
        TEXT_PADDING = ViewUtils.dpToPx(16.0f);
        TEXT_SIZE = ViewUtils.dpToPx(14.0f);
        BIG_TEXT_SIZE = ViewUtils.dpToPx(28.0f);

        sTextPaint = new Paint();
        sTextPaint.setAntiAlias(true);
        sTextPaint.setColor(COLOR_WHITE);
        sTextPaint.setAlpha(TEXT_ALPHA);
        sTextPaint.setTextSize(TEXT_SIZE);
        sTextPaint.setTextAlign(Paint.Align.CENTER);

        sCountPaint = new Paint();
        sCountPaint.setAntiAlias(true);
        sCountPaint.setColor(COLOR_WHITE);
        sCountPaint.setTextSize(BIG_TEXT_SIZE);
        sCountPaint.setTextAlign(Paint.Align.CENTER);

        SPACING_MEDIUM = ViewUtils.dpToPx(2.5f);
        STROKE_WIDTH = ViewUtils.dpToPx(1.0f);
        SEPARATOR_GAP = ViewUtils.dpToPx(2.5f);
        PADDING_MEDIUM = ViewUtils.dpToPx(6.0f);

        sStrokePaint = new Paint();
        sStrokePaint.setAntiAlias(true);
        sStrokePaint.setColor(COLOR_WHITE);
        sStrokePaint.setStyle(Paint.Style.STROKE);
        sStrokePaint.setAlpha(OVERLAY_ALPHA);
        sStrokePaint.setStrokeWidth(STROKE_WIDTH);

        BORDER_WIDTH = ViewUtils.dpToPx(1.0f);
        PICTURE_WIDTH = ViewUtils.dpToPx(112.0f);
        ITEM_HEIGHT = ViewUtils.dpToPx(38.0f);
        INNER_PADDING = ViewUtils.dpToPx(7.0f);
        OUTER_PADDING = ViewUtils.dpToPx(7.5f);
    }

    public PictureLabelLayout() {
        textBounds = new Rect();
        measurePaint = new Paint();
    }

    public abstract Paint getCountPaint();

    public abstract int getIconWidth();

    public abstract int getItemHeight();

    public abstract int getMarginTop();

    public abstract Paint getTextPaint();

    public abstract int getTitleWidth();

    public abstract String getTitleText();

    public abstract String getCountText();

    public void bindData(BusinessFeedData feed, FeedPictureInfo picInfo) {
        // Only pictureCount comes from picInfo; the album name and upload number come from the
        // feed's own picture info, e.g. uploadnum 12 gives "12张".
        pictureCount = picInfo.pictureCount;
        albumName = feed.getPictureInfo().albumname;
        countText = feed.getPictureInfo().uploadnum + "张";
    }

    String truncateText(int maxWidth, String text, int textWidth) {
        // The empty check prevents dividing by a zero length. The code keeps as many characters as
        // fit at the average character width, e.g. maxWidth 200, 20 chars measuring 400: (int)150
        // / 20 = 7 chars.
        if (text.length() == 0)
            return text;
        return text.substring(0, Math.min(text.length(), (int) (maxWidth * TEXT_SCALE) / (textWidth / text.length())));
    }

    protected void layoutElements() {
        // Heights and albumTextY are reset, so a text that is now absent leaves no stale value.
        countHeight = 0;
        albumHeight = 0;
        albumTextY = 0;
        albumTextWidth = measureText(TEXT_SIZE, title);
        countTextWidth = measureText(TEXT_SIZE, countText); // 几张照片
        // The count text gets half the width less padding, e.g. viewWidth 400, OUTER 15, INNER 14
        // gives 171, trimmed at 128 or more.
        int i =  this.viewWidth / 2 - OUTER_PADDING - INNER_PADDING;
        if (this.countTextWidth >= (int) (i * TEXT_SCALE)) {
            this.countText = truncateText(i, this.countText, this.countTextWidth);
            this.countTextWidth = measureText(TEXT_SIZE, this.countText);
        }
        // The title gets what the already-trimmed count text leaves, so the count is sized first.
        i = this.viewWidth - this.countTextWidth - OUTER_PADDING * 2 - INNER_PADDING * 2;
        if (this.albumTextWidth >= (int) (i * TEXT_SCALE)) {
            this.title = truncateText(i, this.title, this.albumTextWidth);
            this.albumTextWidth = measureText(TEXT_SIZE, this.title);
        }
        if (this.albumTextWidth > 0 || this.countTextWidth > 0) {
            // When only one text is present, the OUTER_PADDING pair that separates the two texts
            // is taken back out.
            i = (PADDING_MEDIUM * 2 + INNER_PADDING * 2 + OUTER_PADDING * 2 + this.albumTextWidth) + this.countTextWidth;
            if (this.albumTextWidth <= 0 || this.countTextWidth <= 0)
                i -= OUTER_PADDING * 2;
            // This centres the block, e.g. viewWidth 400 and width 300 give blockLeft 50 and
            // blockRight 350 minus PADDING_MEDIUM.
            this.blockLeft = (this.viewWidth - i) / 2;
            this.blockRight = (i + this.viewWidth) / 2 - PADDING_MEDIUM;
            if (this.albumTextWidth > 0 && this.countTextWidth > 0)
                this.albumTextY = (this.blockLeft + PADDING_MEDIUM + INNER_PADDING + this.albumTextWidth + OUTER_PADDING - SPACING_MEDIUM / 2);
            this.albumX = (this.blockLeft + PADDING_MEDIUM + INNER_PADDING);
            // The count text is right-aligned against blockRight, while the title starts after the
            // left paddings.
            this.countTextX = (this.blockRight - INNER_PADDING - this.countTextWidth);
            // A missing text or a position of zero or less is clamped to 0.
            if (this.albumTextWidth <= 0 || this.albumX <= 0) {
                this.albumX = 0;
            }
            if (this.countTextWidth <= 0 || this.countTextX <= 0) {
                this.countTextX = 0;
            }
            // Both heights use the shared sTextPaint, not getTextPaint.
            countHeight = getTextHeight(sTextPaint);
            albumHeight = getTextHeight(sTextPaint);
        } else {
            blockLeft = 0;
            blockRight = 0;
            albumX = 0;
            countTextX = 0;
        }
    }

    /**
     * measure overwrites title, countText and albumName with trimmed copies, so a later call at a
     * wider width cannot restore the lost characters.
     */
    public void measure(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // This turns null into "", because truncateText calls length() on the text.
        if (TextUtils.isEmpty(this.title))
            this.title = "";
        if (TextUtils.isEmpty(this.countText))
            this.countText = "";
        if (TextUtils.isEmpty(this.albumName))
            this.albumName = "";
        this.countPaintHeight = getTextHeight(sCountPaint);
        int i = measureText(BIG_TEXT_SIZE, this.albumName);
        // The album name is trimmed only once it reaches the full view width, and it is measured
        // at BIG_TEXT_SIZE.
        if (i >= this.viewWidth)
            this.albumName = truncateText(this.viewWidth, this.albumName, i);
        layoutElements();
    }

    int measureText(int textSize, String text) {
        int i = 0;
        if (!TextUtils.isEmpty(text)) {
            this.textBounds.setEmpty();
            this.measurePaint.setTextSize(textSize);
            // Width comes from the glyph bounds, which can differ from the advance width; null or
            // empty text gives 0.
            this.measurePaint.getTextBounds(text, 0, text.length(), this.textBounds);
            i = this.textBounds.width();
        }
        return i;
    }

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, e.g. ascent -30.4, descent 7.9, leading 0: -22.5, ceil -22, abs 22.
        float f = fontMetrics.descent + fontMetrics.ascent;
        f = (int)Math.ceil(f + fontMetrics.leading);
        return Math.abs((int)Math.ceil(f));
    }

    public int getAlbumTextTop() {
        // The album text sits 15dp below the item height, and the count text sits BIG_TEXT_SIZE
        // plus 10dp below that.
        return getItemHeight() + ViewUtils.dpToPx(15.0f);
    }

    public int getCountTextTop() {
        return getAlbumTextTop() + BIG_TEXT_SIZE + ViewUtils.dpToPx(10.0f);
    }

    public int getIconTop() {
        // The icon top does not depend on getItemHeight.
        return BIG_ICON_SIZE + ViewUtils.dpToPx(13.0f);
    }

    public int getTotalHeight() {
        // The total height is built from the icon top plus TEXT_SIZE and 33dp, without using the
        // text tops.
        return getIconTop() + TEXT_SIZE + ViewUtils.dpToPx(33.0f);
    }
}
