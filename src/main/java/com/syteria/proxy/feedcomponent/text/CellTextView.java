package com.syteria.proxy.feedcomponent.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.TextColorAnimation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import mqq.app.MobileQQ;

/**
 * TextView-like view for feed text: lays the text out in at most maxLine lines within maxWidth and
 * ends a cut text with the ellipsis string.
 */
public class CellTextView extends View {

    /**
     * Choices of the copy menu shown on a long click.
     */
    public interface OnTextOperater {
        void onCopy();

        void onCancle();
    }

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** Colour last set by setTextColor; drawn again once a colour animation is removed. */
    private int textColor = this.paint.getColor();
    private CharSequence text = "";
    private int maxLine = Integer.MAX_VALUE;
    private int maxWidth = Integer.MAX_VALUE;
    /** Extra pixels between lines. */
    private int lineSpace;
    private String ellipsisStr = "...";
    private boolean cellClickable = true;
    private boolean longclickable = true;
    private boolean lineBreakNeeded = true;
    private StaticLayout layout;
    private boolean textCut;
    private boolean parseUrl;
    private int urlColorRes;
    private int userColorRes;
    /** Set while the text menu of a long click is up; its choices clear it. */
    public boolean isLongClicked;
    private TextColorAnimation colorAnimation;
    private final Transformation transformation = new Transformation();
    private TextCellLayout$OnCellClickListener cellClickListener;
    /** Cells shown by setmutiRichText and the text offset each starts at. */
    private ArrayList<TextCell> shownCells;
    private int[] cellStarts;
    /** Drawables drawn after the text (a mark after a name), one per level, in the order added. */
    private final LinkedHashMap<Integer, Drawable> rightDrawables = new LinkedHashMap<Integer, Drawable>();
    private final int sideSpacing;
    /** Whether the pressed cell gets a background while the finger is down. */
    private boolean drawBackground;
    private TextCell pressedCell;
    private final Paint pressedPaint = new Paint();

    public CellTextView(Context context) {
        this(context, null);
    }

    public CellTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        this.sideSpacing = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.pressedPaint.setColor(0xFFE5E5E5);
    }

    public void setText(CharSequence text) {
        this.shownCells = null;
        setShownText(text);
    }

    private void setShownText(CharSequence text) {
        this.text = text == null ? "" : text;
        if (!this.lineBreakNeeded) {
            SpannableStringBuilder flat = new SpannableStringBuilder(this.text);
            for (int i = 0; i < flat.length(); i++) {
                if (flat.charAt(i) == '\n') {
                    flat.replace(i, i + 1, " ");
                }
            }
            this.text = flat;
        }
        relayout();
    }

    /**
     * With false, line breaks in the text are shown as spaces.
     */
    public void setLineBreakNeeded(boolean lineBreakNeeded) {
        this.lineBreakNeeded = lineBreakNeeded;
    }

    /** Shows text with its user, colour and link tags as cells; names and links take taps. */
    public void setRichText(CharSequence text) {
        setmutiRichText(parseContent(text == null ? null : text.toString(), false), null);
    }

    /** Links in rich text are shown as links only when set. */
    public void setParseUrl(boolean parseUrl) {
        this.parseUrl = parseUrl;
    }

    /** Colour of links in rich text; 0 keeps the text colour. */
    public void setUrlColorRes(int urlColorRes) {
        this.urlColorRes = urlColorRes;
    }

    /** Rich text in the given colours for plain text, user names and links. */
    public void setRichText(String text, int textColorRes, int userColorRes, int urlColorRes) {
        setTextColor(textColorRes);
        this.userColorRes = userColorRes;
        this.urlColorRes = urlColorRes;
        setRichText(text, true);
    }

    /**
     * Shows text with its markup resolved: user tags as their names (in the user colour when set), links (with setParseUrl) in
     * the url colour, emoticon codes dropped unless parseEmo is false. Returns the cells the text
     * was split into, null for null text.
     */
    public ArrayList setRichText(String text, boolean parseEmo) {
        ArrayList cells = TextCellParser.parse(null, text, (int) this.paint.getTextSize(), this.parseUrl, parseEmo);
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (cells != null) {
            for (Object item : cells) {
                TextCell cell = (TextCell) item;
                if ((cell instanceof EmoCell) || (cell.getText() == null)) {
                    continue;
                }
                int start = shown.length();
                shown.append(cell.getText());
                if ((cell instanceof UrlCell) && (this.urlColorRes != 0)) {
                    shown.setSpan(new ForegroundColorSpan(this.urlColorRes), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if ((cell instanceof UserNameCell) && (this.userColorRes != 0)) {
                    shown.setSpan(new ForegroundColorSpan(this.userColorRes), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setText(shown);
        return cells;
    }

    /** Shows one cell, clickable like the cells of setmutiRichText. */
    public void setText(TextCell cell) {
        ArrayList<TextCell> cells = new ArrayList<TextCell>();
        if (cell != null) {
            cells.add(cell);
        }
        setmutiRichText(cells, null);
    }

    /** Shows the cells parseContent made, clickable like the cells of setmutiRichText. */
    public void setText(ArrayList cells) {
        setmutiRichText(cells, null);
    }

    /**
     * Splits text into the cells this view shows: user tags, colour tags and link tags, links when
     * setParseUrl is on, emoticon codes when parseEmo is set. Null text gives null.
     */
    public ArrayList parseContent(String text, boolean parseEmo) {
        return TextCellParser.parse(null, text, (int) this.paint.getTextSize(), this.parseUrl, parseEmo);
    }

    /** Colour of the link cells, as setUrlColorRes. */
    public void setTextColorLink(int colorRes) {
        setUrlColorRes(colorRes);
    }

    /**
     * Draws drawable after the text, vertically centred, with its current bounds' size (set them
     * first). A null drawable, or a level already shown, is ignored.
     */
    public void addRightDrawable(Drawable drawable, int level) {
        if (drawable != null && !this.rightDrawables.containsKey(level)) {
            this.rightDrawables.put(level, drawable);
            relayout();
        }
    }

    /** Removes the drawables added by addRightDrawable. */
    public void resetSideDrawables() {
        if (!this.rightDrawables.isEmpty()) {
            this.rightDrawables.clear();
            relayout();
        }
    }

    /** With true, a pressed cell is drawn on a light background until the finger lifts. */
    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    private int rightDrawablesWidth() {
        int width = 0;
        for (Drawable drawable : this.rightDrawables.values()) {
            width += this.sideSpacing + drawable.getBounds().width();
        }
        return width;
    }

    /**
     * Shows the cells one after another: coloured cells in their colour, links in the url colour.
     * A tap on a name or a clickable cell goes to the cell click listener, which tells the cells apart by type; a tap on
     * plain text is the view's own click. source (where the text comes
     * from) is not shown by this view.
     */
    public void setmutiRichText(ArrayList<TextCell> cells, String source) {
        SpannableStringBuilder shown = new SpannableStringBuilder();
        int[] starts = new int[cells == null ? 0 : cells.size()];
        for (int i = 0; i < starts.length; i++) {
            TextCell cell = cells.get(i);
            starts[i] = shown.length();
            if (cell == null || cell.getText() == null) {
                continue;
            }
            shown.append(cell.getText());
            int color = 0;
            if ((cell instanceof ColorTextCell) && ((ColorTextCell) cell).getTextColor() != 0) {
                color = ((ColorTextCell) cell).getTextColor();
            } else if ((cell instanceof UrlCell) && (this.urlColorRes != 0)) {
                color = this.urlColorRes;
            }
            if (color != 0) {
                shown.setSpan(new ForegroundColorSpan(color), starts[i], shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setShownText(shown);
        this.shownCells = cells;
        this.cellStarts = starts;
    }

    public void setOnCellClickListener(TextCellLayout$OnCellClickListener listener) {
        this.cellClickListener = listener;
    }

    /** The cell under the point that takes taps (a name or a clickable cell), null for plain text or none. */
    private TextCell cellAt(float x, float y) {
        if (this.shownCells == null || this.layout == null) {
            return null;
        }
        int line = this.layout.getLineForVertical((int) y - getPaddingTop());
        int offset = this.layout.getOffsetForHorizontal(line, x - getPaddingLeft());
        for (int i = this.cellStarts.length - 1; i >= 0; i--) {
            TextCell cell = this.shownCells.get(i);
            if (cell != null && cell.getText() != null && offset >= this.cellStarts[i]) {
                return offset < this.cellStarts[i] + cell.getText().length() && (cell.clickable() || cell instanceof UserNameCell) ? cell : null;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (this.drawBackground && this.cellClickable && this.cellClickListener != null && action != MotionEvent.ACTION_MOVE) {
            TextCell pressed = action == MotionEvent.ACTION_DOWN ? cellAt(event.getX(), event.getY()) : null;
            if (pressed != this.pressedCell) {
                this.pressedCell = pressed;
                invalidate();
            }
        }
        if (this.cellClickable && this.cellClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            TextCell cell = cellAt(event.getX(), event.getY());
            if (cell != null) {
                this.cellClickListener.onCellClick(cell, this);
                return true;
            }
        }
        return super.onTouchEvent(event) || (this.cellClickable && this.cellClickListener != null && this.shownCells != null);
    }

    public CharSequence getText() {
        return this.text;
    }

    /**
     * False when the last layout pass cut the text at maxLine lines.
     */
    public boolean isFinished() {
        return !this.textCut;
    }

    /**
     * Lines of the last layout pass; 0 before the text was laid out.
     */
    public int getLineCount() {
        return this.layout != null ? this.layout.getLineCount() : 0;
    }

    public void setMaxLine(int maxLine) {
        // a negative count (callers pass -1) lifts the limit
        this.maxLine = maxLine < 0 ? Integer.MAX_VALUE : maxLine;
        relayout();
    }

    public void setLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
        relayout();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        relayout();
    }

    /** A nine-patch drawable resource stretched behind the text. */
    public void setNinePatchBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setEllipsisStr(String ellipsisStr) {
        this.ellipsisStr = ellipsisStr == null ? "" : ellipsisStr;
        relayout();
    }

    public void setTextSize(float textSize) {
        this.paint.setTextSize(textSize);
        relayout();
    }

    public float getTextSize() {
        return this.paint.getTextSize();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.paint.setColor(textColor);
        invalidate();
    }

    /**
     * Draws in the list's default colour; state changes do not switch it.
     */
    public void setTextColor(ColorStateList colors) {
        setTextColor(colors.getDefaultColor());
    }

    /**
     * Draws with the downloadable font fontId (fetched from fontUrl by QzoneFontManager): at once
     * when it is already loaded, else once it arrives. fontType is not used by this view.
     */
    public void setFont(int fontId, String fontUrl, int fontType) {
        Typeface typeface = QzoneFontManager.getInstance().getTypeface(fontId, fontUrl, new QzoneFontManager.OnFontLoadListener() {
            @Override
            public void onFontLoaded(final Typeface loaded) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        applyTypeface(loaded);
                    }
                });
            }
        });
        if (typeface != null) {
            applyTypeface(typeface);
        }
    }

    public void setTextBold(boolean bold) {
        this.paint.setFakeBoldText(bold);
        relayout();
    }

    private void applyTypeface(Typeface typeface) {
        this.paint.setTypeface(typeface);
        relayout();
    }

    /**
     * Cycles the text through colors, back and forth, one pass every duration ms. Needs at least
     * two colours and a non-zero duration; anything else removes the animation.
     */
    public void setTextColorAnimation(ArrayList colors, int duration) {
        if (this.colorAnimation != null) {
            this.colorAnimation.cancel();
        }
        if (colors != null && colors.size() >= 2 && duration != 0) {
            this.colorAnimation = new TextColorAnimation(colors);
            this.colorAnimation.setFillAfter(true);
            this.colorAnimation.setRepeatCount(-1);
            this.colorAnimation.setRepeatMode(2);
            this.colorAnimation.setInterpolator(new LinearInterpolator());
            this.colorAnimation.setDuration(duration);
            this.colorAnimation.setStartTime(0L);
        } else {
            this.colorAnimation = null;
            this.paint.setColor(this.textColor);
        }
        invalidate();
    }

    public void setCellClickable(boolean clickable) {
        this.cellClickable = clickable;
    }

    public void setLongclickable(boolean longclickable) {
        this.longclickable = longclickable;
        setLongClickable(longclickable);
    }

    /** The text the menu's copy choice puts on the clipboard. */
    public String getCopiedText() {
        return this.text.toString();
    }

    public void copyText(String copied) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, copied));
    }

    private void relayout() {
        this.layout = null;
        requestLayout();
        invalidate();
    }

    private StaticLayout buildLayout(int width) {
        CharSequence shown = this.text;
        StaticLayout full = new StaticLayout(shown, this.paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, this.lineSpace, false);
        this.textCut = full.getLineCount() > this.maxLine;
        if (full.getLineCount() <= this.maxLine) {
            return full;
        }
        // Keep the lines that fit and end the last one with the ellipsis string.
        int lastStart = full.getLineStart(this.maxLine - 1);
        float avail = width - this.paint.measureText(this.ellipsisStr);
        CharSequence lastLine = TextUtils.ellipsize(this.text.subSequence(lastStart, this.text.length()), this.paint,
                Math.max(0, avail), TextUtils.TruncateAt.END, false, null);
        // ellipsize() adds its own ellipsis; swap it for ellipsisStr.
        String last = lastLine.toString();
        if (last.endsWith("\u2026")) {
            last = last.substring(0, last.length() - 1) + this.ellipsisStr;
        }
        shown = TextUtils.concat(this.text.subSequence(0, lastStart), last.replace('\n', ' '));
        return new StaticLayout(shown, this.paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, this.lineSpace, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPadding = getPaddingLeft() + getPaddingRight();
        int sideWidth = rightDrawablesWidth();
        int wanted = (int) Math.ceil(Layout.getDesiredWidth(this.text, this.paint)) + hPadding + sideWidth;
        int width = Math.min(wanted, this.maxWidth);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else if (wMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, wSize);
        }
        this.layout = buildLayout(Math.max(0, width - hPadding - sideWidth));
        int height = getContentHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.layout == null) {
            this.layout = buildLayout(Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - rightDrawablesWidth()));
        }
        if (this.colorAnimation != null) {
            if (this.colorAnimation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), this.transformation)) {
                invalidate();
            }
            this.paint.setColor(this.colorAnimation.getCurrentColor());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawPressedCell(canvas);
        this.layout.draw(canvas);
        drawRightDrawables(canvas);
        canvas.restore();
    }

    private int getContentHeight() {
        int height = this.layout.getHeight();
        for (Drawable drawable : this.rightDrawables.values()) {
            height = Math.max(height, drawable.getBounds().height());
        }
        return height;
    }

    private void drawPressedCell(Canvas canvas) {
        if (this.pressedCell == null || this.shownCells == null) {
            return;
        }
        int i = this.shownCells.indexOf(this.pressedCell);
        if (i >= 0 && this.pressedCell.getText() != null) {
            Path path = new Path();
            this.layout.getSelectionPath(this.cellStarts[i], this.cellStarts[i] + this.pressedCell.getText().length(), path);
            canvas.drawPath(path, this.pressedPaint);
        }
    }

    /** After the widest line, each centred in the text's height. */
    private void drawRightDrawables(Canvas canvas) {
        float left = 0;
        for (int line = 0; line < this.layout.getLineCount(); line++) {
            left = Math.max(left, this.layout.getLineRight(line));
        }
        int height = getContentHeight();
        for (Drawable drawable : this.rightDrawables.values()) {
            left += this.sideSpacing;
            int top = (height - drawable.getBounds().height()) / 2;
            canvas.save();
            canvas.translate(left - drawable.getBounds().left, top - drawable.getBounds().top);
            drawable.draw(canvas);
            canvas.restore();
            left += drawable.getBounds().width();
        }
    }
}
