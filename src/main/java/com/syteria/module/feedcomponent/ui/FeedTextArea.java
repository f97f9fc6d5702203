/*
 * Shows a feed text sub-area whose text handling is delegated almost entirely to a TextCellLayout
 * built on a paint that AreaManager supplies for the area's type. Text enters through the
 * setParsedText variants, which run TextCellParser with the current textHeight and hand the
 * resulting cells to the layout, so a text size should be set before text is parsed. measure
 * copies the layout's measured size into width and height, and draw and touch events are forwarded
 * to the layout. Clicks come back through performCellClick and performCellLongClick, which reach
 * the SubAreaShell recorded by the most recent onTouchEvent. A long click waits as mainHandler
 * message 0 until resetTouch removes it.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.AccessibleArea;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.text.TextCellParser;
import com.syteria.proxy.feedcomponent.text.TextLayoutBase;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class FeedTextArea extends SubArea implements AccessibleArea, TextLayoutBase {
    /**
     * The constructor overwrites this starting value with FeedResources.getSafeInt(1).
     */
    protected int textColor = -16777216;
    /**
     * Passed to every TextCellParser.parse call in this class.
     */
    protected boolean parseLinks = true;
    final ArrayList cellList = new ArrayList();
    TextCellLayout layout;
    float density;
    SubAreaShell areaShell;
    /**
     * measure sets this back to false on every pass.
     */
    boolean measured;
    /**
     * Font scale times two, truncated to int and computed once when the class loads; a scale of
     * 1.5 gives 3.
     */
    public static final int doubleDensityMargin;
    /**
     * Cell list from the most recent parse, replaced by each setParsed* call;
     * setParsedTextWithCell checks it for null before use.
     */
    protected ArrayList cells;
    protected Paint paint;
    int selectedIndex = -1;
    int highlightColor = 1048576;
    protected int linkColor = -16776961;
    int selectionColor = -1;
    int pressedColor = 855638016;
    boolean emoticonsEnabled = true;
    int textHeight;
    RectF bounds = new RectF();
    boolean isTouching;

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    public void setMaxLines(int x) {
        this.layout.setLineSpacing(x);
    }

    public void setAutoWrap(Boolean b) {
        this.layout.setTopSpacingEnabled(b);
    }

    public TextCellLayout getLayout() {
        return this.layout;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.layout.setTextColor(color);
    }

    public String getText() {
        return this.layout.getFullText();
    }

    public void setLinkColor(int color) {
        this.linkColor = color;
        this.layout.setLinkColor(color);
    }

    /**
     * Sets the size on the paint and derives textHeight as ceil(descent - top); top is negative,
     * so top -20.5 with descent 5.2 gives ceil(25.7) = 26. The parsers receive textHeight, so
     * cells built before this call use the old value.
     */
    void applyTextSize(float textSize) {
        this.paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        this.textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top);
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    public int getTextHeight() {
        return this.textHeight;
    }

    public void setAutoLink(boolean autoLink) {
        this.layout.setStateEnabled(autoLink);
    }

    public void setLinkEnabled(boolean linkEnabled) {
        this.layout.setStateEnabled(linkEnabled);
    }

    public void setTruncate(boolean truncate) {
        this.layout.setLongClickEnabled(truncate);
    }

    public void setText(String str) {
        this.layout.setEllipsis(str);
    }

    /**
     * The paint argument is not used; the layout draws this area on the canvas itself.
     */
    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        return this.layout.draw(this, canvas);
    }

    /**
     * Converts dp to pixels through FeedGlobalEnv, then updates textHeight and the layout exactly
     * as setTextSize does.
     */
    public void setTextSizeDip(float sizeDip) {
        float convertDp = FeedGlobalEnv.getInstance().convertDp(sizeDip);
        applyTextSize(convertDp);
        this.layout.setTextSize(convertDp);
    }

    public void setCells(ArrayList cells, int index) {
        this.layout.setColorAnimation(cells, index);
    }

    public void appendText(int color, String str, int flags) {
        this.layout.setFontByType(color, str, flags);
    }

    public void setTextSize(float size) {
        applyTextSize(size);
        this.layout.setTextSize(size);
    }

    public FeedTextArea(int type) {
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The one type value serves as area type, as priority and as the key for the paint below.
        this.areaType = type;
        // the text kind is also the area's priority, by which clicks on it are told apart
        this.priority = type;
        // applyTextSize later changes the text size directly on this paint object.
        this.paint = AreaManager.getInstance().getPaint(type);
        // The layout is given this area, which implements TextLayoutBase and the click callbacks
        // below.
        this.layout = new TextCellLayout(this, this.paint);
        this.textColor = FeedResources.getSafeInt(1);
        this.density = FeedGlobalEnv.getContext().getResources().getDisplayMetrics().density;
    }

    public void setFont(int fontId, String fontUrl, int fontType) {
        this.layout.setDownloadableFont(fontId, fontUrl);
    }

    public void setLineSpacing(int f) {
        this.layout.setFontSizeMode(f);
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        // Layout measures with the specs as given, then its measured size becomes this area's
        // size.
        measured = false;
        layout.measure(widthSpec, heightSpec);
        this.height = layout.getMeasuredHeight();
        this.width = layout.getMeasuredWidth();
    }

    public int getLayoutWidth() {
        return this.layout.getMeasuredWidth();
    }

    public void setCellGap(int gap) {
        this.layout.setGravity(gap);
    }

    public int getLayoutHeight() {
        return this.layout.getMeasuredHeight();
    }

    public void setTextSafely(String data, int maxDepth) {
        setParsedText(data);
    }

    public void setTextWithCell(String data, TextCell cell, boolean drawIcon) {
        setParsedTextWithCell(data, cell, drawIcon);
    }

    public void setTextNoParse(String rawText) {
        this.layout.setText(rawText);
    }

    /**
     * Parses with links per parseLinks, emoticons on, and AreaManager.dp17 as the last argument;
     * the cache is switched off before the cells are handed over and pressed highlighting is
     * switched off afterwards.
     */
    public void setParsedText(String s) {
        this.cells = TextCellParser.parse(this, s, this.textHeight, parseLinks, true, AreaManager.dp17);
        this.layout.setCacheEnabled(false);
        this.layout.setCells(cells);
        this.layout.setPressedHighlight(false);
    }

    public void setParsedTextWithCell(String s, TextCell topCell, boolean drawIcon) {
        this.cells = TextCellParser.parse(this, s, this.textHeight, parseLinks, drawIcon);
        this.layout.setCacheEnabled(false);
        this.layout.setCells(cells);
        this.layout.setPressedHighlight(false);
        // topCell is placed at index 0 after setCells, and only if it is non-null, the list is
        // non-null and the cell is not already in it, so repeating a call with the same cell adds
        // it once.
        if (!(topCell == null || this.cells == null || this.cells.contains(topCell))) {
            this.cells.add(0, topCell);
        }
    }

    /**
     * Same sequence as setParsedText, with the caller's flag in place of dp17.
     */
    public void setParsedTextWithFlag(String s, int flag) {
        this.cells = TextCellParser.parse(this, s, this.textHeight, parseLinks, true, flag);
        this.layout.setCacheEnabled(false);
        this.layout.setCells(cells);
        this.layout.setPressedHighlight(false);
    }

    public void setTextWithIndex(String data, int maxItems, int style) {
        // style reaches the parser as its flag argument.
        setParsedTextWithFlag(data, style);
    }

    public void setWrapped(boolean wrap) {
        this.layout.setPressedHighlight(wrap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell areaShell, boolean isPressed) {
        // Remembered so that click callbacks raised while the layout handles this event know which
        // shell to notify.
        this.areaShell = areaShell;
        return this.layout.onTouchEvent(event, mainHandler);
    }

    @Override
    public void performCellClick(TextCell textCell) {
        // areaShell stays null until the first touch event, so a click before any touch is
        // dropped.
        if (this.areaShell != null) {
            this.areaShell.onAreaClicked(this, textCell);
        }
    }

    @Override
    public void performCellLongClick() {
        if (this.areaShell != null) {
            // The long click is posted as message 0 with a 600 ms delay. resetTouch removes
            // message 0, which cancels a pending long click.
            mainHandler.sendMessageDelayed(mainHandler.obtainMessage(0, this), 600);
        }
    }

    public int getLineAt(int index) {
        return this.layout.getLineCount(index);
    }

    public void setLineLimit(int count) {
        this.layout.setMaxLines(count);
    }

    public void setFirstLineIndent(int indent) {
        this.layout.setCollapsedLimit(indent);
    }

    public void setLineHeight(int height) {
        this.layout.setMaxLinesMode(height);
    }

    public void setParagraphSpacing(int spacing) {
        this.layout.setLineSpacing(spacing);
    }

    public void setCellPadding(int padding) {
        this.layout.setCollapsedLines(padding);
    }

    public void setLeftMargin(int margin) {
        this.layout.setCollapsedLineCount(margin);
    }

    public void setSingleLine(boolean enabled) {
        this.layout.setExpanded(enabled);
    }

    public void setEllipsize(boolean enabled) {
        this.layout.setShowFullText(enabled);
    }

    public void setUnderline(boolean enabled) {
        this.layout.setShowFullText(enabled);
    }

    public void setBold(boolean enabled) {
        this.layout.setForceFullText(enabled);
    }

    public void setItalic(boolean enabled) {
        this.layout.setFakeBold(enabled);
    }

    public void setTextStyle(int style) {
        this.layout.setTypefaceStyle(null, style);
    }

    public int getDisplayedLineCount() {
        return this.layout.getDisplayedLineCount();
    }

    public void setMaxWidth(int width) {
        this.layout.setMaxWidth(width);
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    public void onCellsChanged() {
    }

    /**
     * Unpresses the area, cancels any pending long click, clears the touch flag and then clears
     * the layout's pressed state.
     */
    @Override
    public void resetTouch() {
        setPressed(false);
        mainHandler.removeMessages(0);
        this.isTouching = false;
        this.layout.clearPressed();
    }

    public ArrayList getCells() {
        return this.cells;
    }

    @Override
    public String getAccessibleDescription() {
        return getText();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.layout.setShadow(left, top, right, bottom);
    }

    public void setGradient(int[] colors, float[] positions, GradientDrawable.Orientation orientation) {
        this.layout.setGradient(colors, positions, orientation);
    }

    public Paint getPaint() {
        // null only when no layout is set; the constructor always creates one.
        return this.layout != null ? this.layout.getPaint() : null;
    }

    static {
        // Read once when the class loads, so later changes to the font scale do not affect it.
        doubleDensityMargin = (int) (FeedGlobalEnv.getInstance().getFontScale() * 2.0f);
    }
}
