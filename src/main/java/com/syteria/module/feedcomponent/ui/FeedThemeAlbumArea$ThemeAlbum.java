/*
 * Base renderer for a theme album overlay, drawn from a PictureLabelLayout passed through setData.
 * draw paints the subclass's time badge centred horizontally, then the album name, then a
 * description row of icons and texts. drawMore paints a title, the same description row and an
 * outlined box with count text. Callers set the data before each draw, and every part is drawn
 * relative to the canvas origin the caller has translated to.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;

import unnamed.PictureLabelLayout;

abstract class FeedThemeAlbumArea$ThemeAlbum
{
    protected PictureLabelLayout mData;

    public void setData(PictureLabelLayout data)
    {
        this.mData = data;
    }

    protected PictureLabelLayout getData()
    {
        return this.mData;
    }

    /**
     * Subclasses draw their badge with the canvas origin at the badge's left edge, and return
     * false when they have nothing to draw.
     */
    public abstract boolean drawTimeArea(Canvas canvas);

    /**
     * Draws albumName with the count paint, anchored at half the view width on a band that starts
     * at getAlbumTextTop plus half of BIG_TEXT_SIZE.
     */
    public boolean drawAlbumNameArea(Canvas canvas)
    {
        canvas.save();
        canvas.translate(0.0F, this.mData.getAlbumTextTop() + PictureLabelLayout.BIG_TEXT_SIZE / 2);
        int cX = this.mData.viewWidth / 2;
        int cY = (int) Math.ceil(this.mData.countPaintHeight / 2);
        canvas.drawText(this.mData.albumName, cX, cY, PictureLabelLayout.sCountPaint);
        canvas.restore();
        return true;
    }

    /**
     * Draws the description row left to right: left icon, title, separator icon, count text and
     * right icon. A piece is skipped when its x offset is 0 or negative, so an unset position
     * hides that piece.
     */
    public boolean drawDescArea(Canvas canvas)
    {
        if (this.mData.blockLeft > 0)
        {
            canvas.save();
            canvas.translate(this.mData.blockLeft, 0.0F);
            AreaManager.icon603.draw(canvas);
            canvas.restore();
        }
        if (this.mData.albumX > 0)
        {
            canvas.save();
            canvas.translate(this.mData.albumX, 0.0F);
            int cX = this.mData.albumTextWidth / 2;
            int cY = (int) Math.ceil(this.mData.albumHeight / 2);
            canvas.drawText(this.mData.title, cX, cY, PictureLabelLayout.sTextPaint);
            canvas.restore();
        }
        if (this.mData.albumTextY > 0)
        {
            canvas.save();
            canvas.translate(this.mData.albumTextY, 0.0F);
            AreaManager.icon604.draw(canvas);
            canvas.restore();
        }
        if (this.mData.countTextX > 0)
        {
            canvas.save();
            canvas.translate(this.mData.countTextX, 0.0F);
            int cX = this.mData.countTextWidth / 2;
            int cY = (int) Math.ceil(this.mData.countHeight / 2);
            canvas.drawText(this.mData.countText, cX, cY, PictureLabelLayout.sTextPaint);
            canvas.restore();
        }
        if (this.mData.blockRight > 0)
        {
            canvas.save();
            canvas.translate(this.mData.blockRight, 0.0F);
            AreaManager.icon603.draw(canvas);
            canvas.restore();
        }
        return true;
    }

    /**
     * Uses the overridable getData, so a subclass whose data has the wrong type returns false
     * before any field of mData is read.
     */
    public boolean draw(Canvas canvas)
    {
        PictureLabelLayout data = getData();
        if (data == null)
            return false;
        canvas.save();
        // Centres the badge by translating half the space left beside a badge of width
        // getMarginTop. For example, a 1000 px view and a 200 px badge start the badge at 400.
        canvas.translate((this.mData.viewWidth - this.mData.getMarginTop()) / 2, 0.0F);
        drawTimeArea(canvas);
        canvas.restore();
        drawAlbumNameArea(canvas);
        canvas.save();
        canvas.translate(0.0F, this.mData.getCountTextTop() + PictureLabelLayout.TEXT_SIZE / 2);
        drawDescArea(canvas);
        canvas.restore();
        return true;
    }

    public boolean drawMoreTitleArea(Canvas canvas)
    {
        int cX = this.mData.viewWidth / 2;
        int cY = this.mData.getIconWidth() / 2;
        canvas.drawText(this.mData.getTitleText(), cX, cY, this.mData.getTextPaint());
        return true;
    }

    public boolean drawMoreDescArea(Canvas canvas)
    {
        return drawDescArea(canvas);
    }

    public boolean drawMoreButtonArea(Canvas canvas)
    {
        // Draws an outlined box PICTURE_WIDTH wide and ITEM_HEIGHT tall, centred on the view, with
        // the count text centred horizontally inside it.
        canvas.drawRect((this.mData.viewWidth - PictureLabelLayout.PICTURE_WIDTH) / 2, 0.0F, (this.mData.viewWidth + PictureLabelLayout.PICTURE_WIDTH) / 2, PictureLabelLayout.ITEM_HEIGHT, PictureLabelLayout.sStrokePaint);
        int cX = this.mData.viewWidth / 2;
        int cY = (PictureLabelLayout.ITEM_HEIGHT + this.mData.getTitleWidth()) / 2;
        canvas.drawText(this.mData.getCountText(), cX, cY, this.mData.getCountPaint());
        return true;
    }

    /**
     * Each part is drawn inside its own save and restore, so one part's translation does not add
     * onto the next.
     */
    public boolean drawMore(Canvas canvas)
    {
        PictureLabelLayout data = getData();
        if (data == null)
            return false;
        canvas.save();
        canvas.translate(0.0F, PictureLabelLayout.BIG_ICON_SIZE / 2);
        drawMoreTitleArea(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(0.0F, this.mData.getIconTop() + PictureLabelLayout.TEXT_SIZE / 2);
        drawMoreDescArea(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(0.0F, this.mData.getTotalHeight());
        drawMoreButtonArea(canvas);
        canvas.restore();
        return true;
    }
}
