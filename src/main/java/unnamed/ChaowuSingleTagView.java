/*
 * Draws one tag as a dot and ring joined by a short line to a labelled box with a logo, all on a
 * shared Canvas and Paint. draw first works out the tag's box in tagInfo.targetRect, and
 * ChaowuTagLayer later uses that box for hit testing. The box comes from the percentage position
 * in the tag data, scaled by the anchor bounds and pulled back inside them. draw then translates
 * the canvas to the box's corner and paints one of two mirrored layouts. The logo comes from
 * ImageLoader in loadTagInfo, or from a bundled resource when that load returns null.
 * setAnchorAndIcons must be called before draw, because draw reads the anchors and background
 * icons it sets.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.syteria.preview.chaowutag.ChaowuTagInfoData;
import com.tencent.common.app.BaseApplicationImpl;
import com.syteria.util.ViewUtils;

public class ChaowuSingleTagView {
    /**
     * Layout sizes, each computed once in the static block by ViewUtils.dpToPx from a fixed dp
     * figure. draw halves most of these sums when placing shapes, so many drawn distances are half
     * the listed values.
     */
    public static final int DOT_OUTER_SIZE;
    public static final int DOT_INNER_SIZE;
    public static final int RING_SIZE;
    public static final int LINE_LENGTH;
    public static final int STROKE_WIDTH;
    public static final int TEXT_SIZE;
    public static final int ICON_AREA_WIDTH;
    public static final int BOUNDS_HEIGHT;
    public static final int GAP_SMALL;
    public static final int GAP_MEDIUM;
    public static final int GAP_LARGE;
    public static final int PADDING;
    public static final int TAG_MIN_WIDTH;
    public static final int TAG_HEIGHT;
    public static final int TAG_HEIGHT_FULL;
    public static final int TEXT_BASELINE_OFFSET;
    public static final int ICON_TOP_MARGIN;
    public static final String TAG = "QzoneChaowuSingleTag";
    /**
     * Background drawables for the label. ChaowuTagLayer sets them through setAnchorAndIcons
     * before every draw. startIcon is used when oreintation is 1 and endIcon for any other value,
     * and a null icon means no background is painted.
     */
    public Drawable endIcon;
    public Drawable startIcon;
    /**
     * Set from ImageLoader's return value in loadTagInfo. If it is still null when draw runs, draw
     * fills it from a bundled resource and keeps that drawable for later draws.
     */
    Drawable logoDrawable;
    ChaowuTagListener listener;
    ChaowuTagInfoData tagInfo;
    /**
     * Bounds of the drawing area. They scale the percentage position in the tag data and also act
     * as the right and bottom limits of the tag box.
     */
    public int anchorY;
    public int anchorX = 0;

    static {
        DOT_OUTER_SIZE = ViewUtils.dpToPx(6.0f);
        TAG_HEIGHT = ViewUtils.dpToPx(21.0f);
        DOT_INNER_SIZE = ViewUtils.dpToPx(4.0f);
        RING_SIZE = ViewUtils.dpToPx(5.0f);
        LINE_LENGTH = ViewUtils.dpToPx(23.0f);
        STROKE_WIDTH = ViewUtils.dpToPx(1.0f);
        TEXT_SIZE = ViewUtils.dpToPx(13.0f);
        ICON_AREA_WIDTH = ViewUtils.dpToPx(35.0f);
        BOUNDS_HEIGHT = ViewUtils.dpToPx(21.0f);
        GAP_SMALL = ViewUtils.dpToPx(6.0f);
        GAP_MEDIUM = ViewUtils.dpToPx(11.0f);
        GAP_LARGE = ViewUtils.dpToPx(30.0f);
        PADDING = ViewUtils.dpToPx(8.0f);
        TAG_MIN_WIDTH = ViewUtils.dpToPx(45.0f);
        TAG_HEIGHT_FULL = ViewUtils.dpToPx(21.0f);
        TEXT_BASELINE_OFFSET = ViewUtils.dpToPx(19.0f);
        ICON_TOP_MARGIN = ViewUtils.dpToPx(3.0f);
    }

    /**
     * The listener is read by TagIconLoadListener when the icon image finishes loading.
     */
    public ChaowuSingleTagView(ChaowuTagListener listener) {
        super();
        this.anchorY = 0;
        this.listener = listener;
    }

    /**
     * ChaowuTagLayer calls this on every pass, just before draw.
     */
    public void setAnchorAndIcons(int anchorX, int anchorY, Drawable startIcon, Drawable endIcon) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    /**
     * Rewrites tagInfo.targetRect each call and translates the canvas without restoring it.
     * Callers must wrap this in save/restore, as ChaowuTagLayer does. A null tagInfo draws nothing
     * and leaves the canvas untouched.
     */
    public void draw(Canvas canvas, Paint paint) {
        if (this.tagInfo == null) {
            return;
        }
        // The percentages scale the anchor bounds and are truncated to int. For example, anchorX
        // 1000 with startXpercent 0.25 gives left 250.
        this.tagInfo.targetRect.left = ((int) (((float) this.anchorX) * this.tagInfo.startXpercent));
        this.tagInfo.targetRect.top = ((int) (((float) this.anchorY) * this.tagInfo.startYpercent));
        paint.setTextSize(((float) TEXT_SIZE));
        // The width is TAG_MIN_WIDTH plus the measured label width. With an empty label, textWidth
        // stays 0, so the box has the minimum width and no text is drawn further on.
        int tagWidth = TAG_MIN_WIDTH;
        int textWidth = 0;
        if (!TextUtils.isEmpty(this.tagInfo.showContent)) {
            textWidth = ((int) paint.measureText(this.tagInfo.showContent));
            tagWidth += textWidth;
        }
        this.tagInfo.targetRect.bottom = (this.tagInfo.targetRect.top + TAG_HEIGHT_FULL);
        this.tagInfo.targetRect.right = (this.tagInfo.targetRect.left + tagWidth);
        // keep the tag inside the drawing area
        if (this.tagInfo.targetRect.right > this.anchorX) {
            // The tag is shifted left while keeping its width. With anchorX 1000, left 900 and
            // tagWidth 200, right would be 1100, so left becomes 800 and right becomes 1000. If
            // tagWidth is larger than anchorX, left ends up negative.
            this.tagInfo.targetRect.left = (this.anchorX - tagWidth);
            this.tagInfo.targetRect.right = this.anchorX;
        }
        // The same clamp applies vertically: the bottom edge is pinned to anchorY and the box
        // keeps its height of TAG_HEIGHT_FULL.
        if (this.tagInfo.targetRect.bottom > this.anchorY) {
            this.tagInfo.targetRect.top = (this.anchorY - TAG_HEIGHT_FULL);
            this.tagInfo.targetRect.bottom = this.anchorY;
        }
        // The tag is skipped only when both edges are negative, so a tag hanging partly off the
        // left edge is still drawn.
        if ((this.tagInfo.targetRect.left >= 0) || (this.tagInfo.targetRect.right >= 0)) {
            // From here on, every coordinate is relative to the tag's top-left corner.
            canvas.translate(((float) this.tagInfo.targetRect.left), ((float) this.tagInfo.targetRect.top));
            // The value 1 selects the dot-first layout, and any other value selects the mirrored
            // label-first layout.
            if (this.tagInfo.oreintation == 1) {
                // dot and line on the left, label on the right
                paint.setColor(-1);
                // The inner dot is centred at half of DOT_OUTER_SIZE and half of TAG_HEIGHT, and
                // it is drawn in whatever style the paint already carries.
                canvas.drawCircle(((float) DOT_OUTER_SIZE) / 2f, ((float) TAG_HEIGHT) / 2f, ((float) DOT_INNER_SIZE) / 2f, paint);
                paint.setColor(-1560281088);
                // The stroke style set here stays on the paint for the ring, the line and the
                // background and logo steps after them, until FILL is set.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(((float) STROKE_WIDTH));
                canvas.drawCircle(((float) DOT_OUTER_SIZE) / 2f, ((float) TAG_HEIGHT) / 2f, ((float) RING_SIZE) / 2f, paint);
                // The line runs from x = DOT_OUTER_SIZE to DOT_OUTER_SIZE + LINE_LENGTH/2, because
                // the end point is half of 2×DOT_OUTER_SIZE + LINE_LENGTH.
                canvas.drawLine(((float) DOT_OUTER_SIZE), ((float) TAG_HEIGHT) / 2f, ((float) (DOT_OUTER_SIZE * 2 + LINE_LENGTH)) / 2f, ((float) TAG_HEIGHT) / 2f, paint);
                paint.setColor(-1);
                paint.setTextSize(((float) TEXT_SIZE));
                paint.setTextAlign(Paint.Align.LEFT);
                if (this.startIcon != null) {
                    // The background starts at ICON_AREA_WIDTH/2. It widens by textWidth plus half
                    // the sum of PADDING, GAP_SMALL, GAP_LARGE and GAP_MEDIUM, which come from 8,
                    // 6, 30 and 11 dp.
                    paint.setStyle(Paint.Style.FILL);
                    Rect backgroundRect = new Rect();
                    backgroundRect.left = ((int) (((float) ICON_AREA_WIDTH) / 2f));
                    backgroundRect.top = 0;
                    backgroundRect.right = ((int) (((float) (backgroundRect.left + textWidth)) + (((float) (PADDING + GAP_SMALL + GAP_LARGE + GAP_MEDIUM)) / 2f)));
                    backgroundRect.bottom = BOUNDS_HEIGHT;
                    this.startIcon.setBounds(backgroundRect);
                    this.startIcon.draw(canvas);
                }
                // This is the fallback for when ImageLoader gave no drawable. It is stored in the
                // field, so the lookup runs only once per view.
                if (this.logoDrawable == null) {
                    this.logoDrawable = BaseApplicationImpl.getApplication().getResources().getDrawable(2130840791);
                }
                if (this.logoDrawable != null) {
                    Rect logoRect = new Rect();
                    // The logo is a square whose side is GAP_LARGE/2. It sits at x =
                    // (ICON_AREA_WIDTH + GAP_SMALL)/2 and y = ICON_TOP_MARGIN.
                    logoRect.left = ((int) (((float) (ICON_AREA_WIDTH + GAP_SMALL)) / 2f));
                    logoRect.top = ICON_TOP_MARGIN;
                    logoRect.bottom = ((int) (((float) logoRect.top) + (((float) GAP_LARGE) / 2f)));
                    logoRect.right = ((int) (((float) logoRect.left) + (((float) GAP_LARGE) / 2f)));
                    this.logoDrawable.setBounds(logoRect);
                    this.logoDrawable.draw(canvas);
                }
                if (textWidth != 0 && !TextUtils.isEmpty(this.tagInfo.showContent)) {
                    // The text starts at half the sum of the dot, line and three gap sizes, which
                    // places it past the line and the logo.
                    float textX = ((float) (DOT_OUTER_SIZE + LINE_LENGTH + GAP_SMALL + GAP_LARGE + GAP_MEDIUM)) / 2f;
                    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                    // (bottom − top)/2 − bottom equals −(top + bottom)/2, which puts the text's
                    // vertical middle at y = 0. Adding TEXT_BASELINE_OFFSET/2 moves that middle
                    // down to y = TEXT_BASELINE_OFFSET/2. The arithmetic here is integer division.
                    canvas.drawText(this.tagInfo.showContent, textX, ((float) ((metrics.bottom - metrics.top) / 2 - metrics.bottom + TEXT_BASELINE_OFFSET / 2)), paint);
                }
            } else {
                // label on the left, line and dot on the right
                paint.setColor(-1);
                paint.setTextSize(((float) TEXT_SIZE));
                paint.setTextAlign(Paint.Align.LEFT);
                // In this layout the background starts at x = 0 and grows rightward with the label
                // width.
                if (this.endIcon != null) {
                    paint.setStyle(Paint.Style.FILL);
                    Rect backgroundRect = new Rect();
                    backgroundRect.left = 0;
                    backgroundRect.top = 0;
                    backgroundRect.right = ((int) (((float) textWidth) + (((float) (PADDING + GAP_SMALL + GAP_MEDIUM + GAP_LARGE)) / 2f)));
                    backgroundRect.bottom = BOUNDS_HEIGHT;
                    this.endIcon.setBounds(backgroundRect);
                    this.endIcon.draw(canvas);
                }
                if (textWidth != 0 && !TextUtils.isEmpty(this.tagInfo.showContent)) {
                    // The label starts at PADDING/2. Its baseline below uses the same centring as
                    // the other layout, computed partly in float.
                    float textX = ((float) (PADDING / 2));
                    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                    canvas.drawText(this.tagInfo.showContent, textX, (((float) ((metrics.bottom - metrics.top) / 2 - metrics.bottom)) + (((float) TEXT_BASELINE_OFFSET) / 2f)), paint);
                }
                if (this.logoDrawable == null) {
                    this.logoDrawable = BaseApplicationImpl.getApplication().getResources().getDrawable(2130840791);
                }
                if (this.logoDrawable != null) {
                    Rect logoRect = new Rect();
                    // The logo sits right after the label, at x = textWidth + (PADDING +
                    // GAP_MEDIUM)/2.
                    logoRect.left = ((int) (((float) textWidth) + (((float) (PADDING + GAP_MEDIUM)) / 2f)));
                    logoRect.top = ICON_TOP_MARGIN;
                    logoRect.bottom = (logoRect.top + GAP_LARGE / 2);
                    logoRect.right = (logoRect.left + GAP_LARGE / 2);
                    this.logoDrawable.setBounds(logoRect);
                    this.logoDrawable.draw(canvas);
                }
                paint.setColor(-1560281088);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(((float) ViewUtils.dpToPx(1.0f)));
                // The line starts after the label plus half of all four gaps, and it is
                // LINE_LENGTH/2 long. It runs at the vertical middle, TAG_HEIGHT_FULL/2.
                canvas.drawLine(((float) textWidth) + ((float) (PADDING + GAP_MEDIUM + GAP_SMALL + GAP_LARGE)) / 2f, ((float) TAG_HEIGHT_FULL) / 2f, ((float) textWidth) + ((float) (PADDING + GAP_MEDIUM + GAP_SMALL + GAP_LARGE + LINE_LENGTH)) / 2f, ((float) TAG_HEIGHT_FULL) / 2f, paint);
                // The ring's centre is DOT_OUTER_SIZE/2 beyond the end of the line.
                canvas.drawCircle(((float) textWidth) + ((float) (PADDING + GAP_MEDIUM + GAP_SMALL + GAP_LARGE + LINE_LENGTH + DOT_OUTER_SIZE)) / 2f, ((float) TAG_HEIGHT) / 2f, ((float) RING_SIZE) / 2f, paint);
                // reset drops the stroke style, stroke width, text size and alignment before the
                // filled inner dot is drawn over the ring.
                paint.reset();
                paint.setColor(-1);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(((float) textWidth) + ((float) (PADDING + GAP_MEDIUM + GAP_SMALL + GAP_LARGE + LINE_LENGTH + DOT_OUTER_SIZE)) / 2f, ((float) TAG_HEIGHT) / 2f, ((float) DOT_INNER_SIZE) / 2f, paint);
            }
        }
    }

    /**
     * A null argument is ignored and the current data stays. Otherwise the data is stored and the
     * icon URL is handed to ImageLoader. Whatever load returns, including null, replaces
     * logoDrawable, and TagIconLoadListener is told when the image arrives.
     */
    public void loadTagInfo(ChaowuTagInfoData tagInfo) {
        if (tagInfo != null) {
            this.tagInfo = tagInfo;
            TagIconLoadListener loadListener = new TagIconLoadListener(this);
            ImageLoader.Options options = new ImageLoader.Options();
            options.displayOptions = new ImageDisplayOptions();
            this.logoDrawable = ImageLoader.getInstance().load(tagInfo.tagIconUrl, loadListener, options);
        }
    }

    public ChaowuTagInfoData getTagInfo() {
        return this.tagInfo;
    }

    /**
     * Unlike loadTagInfo, this starts no icon load. draw keeps the current logo, or the fallback
     * if there is none.
     */
    public void setTagInfo(ChaowuTagInfoData tagInfo) {
        this.tagInfo = tagInfo;
    }
}
