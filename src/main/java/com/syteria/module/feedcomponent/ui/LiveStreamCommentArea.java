/*
 * Draws one live-stream comment as a text bubble: a coloured background, the comment text inset
 * inside it and an optional square end picture after the text. The caller sets the text with
 * setData, picks a background with setBGType and may add a picture with setEndPic, which loads it
 * and repaints once it arrives. draw then lays these out from the measured text size. PIC_SIZE is
 * static, so every instance shares it; getWidth reads whichever value the latest draw call stored.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import com.syteria.util.ViewUtils;
import unnamed.FeedGlobalEnv2;
import com.tencent.component.media.image.processor.OvalProcessor;
import com.tencent.component.media.image.ImageLoader;

public class LiveStreamCommentArea extends SubArea {
    /**
     * Text size in pixels: 13sp converted with the global context's display metrics when the class
     * is first loaded.
     */
    static final float TEXT_SIZE = getSpValue(13.0f);
    static final int TOP_PADDING = ViewUtils.dipToPx(4.0f);
    static final int PADDING = ViewUtils.dipToPx(5.0f);
    static final int LEFT_PADDING = ViewUtils.dipToPx(8.0f);
    static final int RIGHT_PADDING = ViewUtils.dipToPx(12.0f);
    static final int PIC_PADDING = ViewUtils.dipToPx(2.0f);
    static final int PIC_LEFT_PADDING = ViewUtils.dipToPx(6.0f);
    static final int MARGIN_LEFT = ViewUtils.dipToPx(10.0f);
    static final Drawable BG = FeedResources.getDrawable(747);
    static final Drawable BG2 = FeedResources.getDrawable(748);
    /**
     * Set on every draw to the bubble height (text height plus both top paddings) and used as both
     * sides of the square picture.
     */
    static int PIC_SIZE = 0;
    public static final int COLOR_TYPE_NONE = 0;
    public static final int COLOR_TYPE_NORMAL = 1;
    public static final int COLOR_TYPE_SPECIAL = 2;
    public Drawable mEndPicDrawable;
    /**
     * Capped at 250dp wide in the constructor, so long comments wrap and the bubble stops growing
     * sideways.
     */
    FeedTextArea mComment = new FeedTextArea(0);
    Paint mPaint;
    int mType;

    public static float getSpValue(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, FeedGlobalEnv2.getContext().getResources().getDisplayMetrics());
    }

    public LiveStreamCommentArea() {
        this.mComment.setMaxWidth(ViewUtils.dipToPx(250.0f));
        this.mComment.setTextSize(TEXT_SIZE);
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setTextSize(TEXT_SIZE);
    }

    public void setData(String comment, int color) {
        this.mComment.setParsedText(comment);
        this.mComment.setTextColor(color);
        // Measuring here is what lets draw, getWidth and the height getters read the new text's
        // size.
        this.mComment.measure(-2, -2);
        this.mPaint.setColor(color);
    }

    public void setBGType(int type) {
        this.mType = type;
    }

    /**
     * With isVip the picture is clipped to an oval; otherwise null options are passed. The
     * drawable returned by load is kept at once, and onImageLoaded later swaps in the loaded one
     * and calls invalidate so draw runs again.
     */
    public void setEndPic(String picUrl, boolean isVip) {
        ImageLoader.Options options = null;
        if (isVip) {
            options = ImageLoader.Options.create();
            options.displayOptions = new OvalProcessor();
        }
        this.mEndPicDrawable = ImageLoader.getInstance().load(picUrl, new ImageLoader.ImageLoadListener() {
            @Override
            public void onImageProgress(String url, float progress, ImageLoader.Options options) {
                Log.i("LiveStreamCommentArea", "image progress");
            }

            @Override
            public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
                Log.i("LiveStreamCommentArea", "image loaded");
                LiveStreamCommentArea.this.mEndPicDrawable = drawable;
                LiveStreamCommentArea.this.invalidate();
            }

            @Override
            public void onImageFailed(String url, ImageLoader.Options options) {
                Log.i("LiveStreamCommentArea", "image failed");
            }

            @Override
            public void onImageCanceled(String url, ImageLoader.Options options) {
                Log.i("LiveStreamCommentArea", "image cancel");
            }
        }, options);
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.translate((float) MARGIN_LEFT, 0.0f);
        int commentWidth = this.mComment.getWidth();
        int commentHeight = this.mComment.getHeight();
        PIC_SIZE = commentHeight + (TOP_PADDING * 2);
        // A type of 2 selects BG and 1 selects BG2. Any other value, such as COLOR_TYPE_NONE,
        // draws no background but still draws the text.
        if (this.mType == 2) {
            if (this.mEndPicDrawable != null) {
                // At density 1 with text 100 by 20: PIC_SIZE is 20+4+4=28, so this width is
                // 100+8+28+6=142 and the height is 28. Without a picture the width is
                // 100+8+12=120.
                BG.setBounds(0, 0, commentWidth + LEFT_PADDING + PIC_SIZE + PIC_LEFT_PADDING, commentHeight + (TOP_PADDING * 2));
            } else {
                BG.setBounds(0, 0, commentWidth + LEFT_PADDING + RIGHT_PADDING, commentHeight + (TOP_PADDING * 2));
            }
            BG.draw(canvas);
        } else if (this.mType == 1) {
            if (this.mEndPicDrawable != null) {
                BG2.setBounds(0, 0, commentWidth + LEFT_PADDING + PIC_SIZE + PIC_LEFT_PADDING, commentHeight + (TOP_PADDING * 2));
            } else {
                BG2.setBounds(0, 0, commentWidth + LEFT_PADDING + RIGHT_PADDING, commentHeight + (TOP_PADDING * 2));
            }
            BG2.draw(canvas);
        }
        canvas.restore();
        canvas.save();
        canvas.translate((float) (MARGIN_LEFT + LEFT_PADDING), (float) TOP_PADDING);
        this.mComment.draw(canvas, this.mPaint);
        canvas.restore();
        if (this.mEndPicDrawable != null) {
            canvas.save();
            // Continuing that example, the picture starts at x=100+8+10+6=124 and ends at
            // 124+28=152. That is the right edge of the background, which starts at MARGIN_LEFT=10
            // and is 142 wide.
            canvas.translate((float) ((this.mComment.getWidth() + LEFT_PADDING) + MARGIN_LEFT + PIC_LEFT_PADDING), 0.0f);
            this.mEndPicDrawable.setBounds(0, 0, PIC_SIZE, PIC_SIZE);
            this.mEndPicDrawable.draw(canvas);
            canvas.restore();
        }
        return true;
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    public int getMeasureHeight() {
        return this.mComment.getHeight() + (TOP_PADDING * 2);
    }

    public static int getSingleLineHeight() {
        // An estimate from the font size plus 5dp above and below, not from any measured text.
        return (int) (((float) (PADDING * 2)) + TEXT_SIZE);
    }

    @Override
    public int getHeight() {
        // Uses PADDING (5dp per side), while getMeasureHeight uses TOP_PADDING (4dp per side). For
        // text 20 high at density 1 these give 30 and 28.
        return this.mComment.getHeight() + (PADDING * 2);
    }

    @Override
    public int getWidth() {
        // The picture's width comes from the shared PIC_SIZE, so it is 0 until some instance has
        // drawn.
        if (this.mEndPicDrawable == null) {
            return (this.mComment.getWidth() + LEFT_PADDING) + RIGHT_PADDING;
        }
        return ((this.mComment.getWidth() + LEFT_PADDING) + PIC_SIZE) + PIC_LEFT_PADDING;
    }

    @Override
    public void resetTouch() {
    }
}
