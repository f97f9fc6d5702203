/*
 * Lays out and paints the original content of a forwarded feed as a vertical stack of area shells.
 * setContentInfo recycles the old shells and rebuilds text areas, picture areas and an optional
 * event tag from the feed's original info. onMeasure gives each shell an offset equal to the sum
 * of the heights above it. onDraw paints the shells top to bottom in that order. Both measuring
 * and drawing skip their work while feedData is null, so setContentInfo must run first for
 * anything to show.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import java.util.Iterator;

import mqq.app.MobileQQ;

public class FeedForwardView extends FeedContentView {
    /**
     * Ten dp converted to pixels once, when the class loads.
     */
    static final int DEFAULT_MARGIN = FeedUIHelper.dpToPx(10.0F);
    /**
     * Insets reset on every setContentInfo call: they stay zero when showMask has the 2 bit set,
     * and otherwise take AreaManager's banner width, half-dp and 8 dp values.
     */
    int contentLeft;
    int contentTop;
    int contentRight;

    public FeedForwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedForwardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FeedForwardView(Context context) {
        super(context);
        // class-verification workaround driven by NotDoVerifyClasses
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void init() {
        super.init();
        // Assigned after super.init() so the flag is true whatever the base initialisation sets.
        this.hasExtraFlag = true;
    }

    @Override
    protected void initAreas() {
        this.multiPicArea = new FeedMultiPicArea(true);
        this.singlePicArea = new FeedSinglePicArea(true);
    }

    @Override
    public void setContentInfo(BusinessFeedData data, FeedPictureInfo[] pictures, int type, boolean showAll, boolean isDetail) {
        this.feedData = data;
        // Shells from a previously bound feed are recycled first, so a reused view does not stack
        // old areas under the new ones.
        this.recycleShells(this.areaShells);
        if (data != null && data.getOriginalInfo() != null) {
            // Type 3 never shows pictures; otherwise they show when at least one picture is
            // counted or in detail mode, e.g. type 1 with no pictures and isDetail false gives
            // false.
            boolean showPictures = type != 3 ? countPictures(pictures) > 0 || isDetail : false;
            this.addTextAreas(data.getOriginalInfo(), showAll, true, showPictures);
            int picCount = 0;
            // The original info's uploadnum takes priority over the array length, e.g. uploadnum 9
            // with 3 pictures passed gives 9; the array length is used only when the original info
            // has no picture info.
            if (data.getOriginalInfo() != null && data.getOriginalInfo().getPictureInfo() != null) {
                picCount = data.getOriginalInfo().getPictureInfo().uploadnum;
            } else if (pictures != null) {
                picCount = pictures.length;
            }

            this.contentLeft = 0;
            this.contentTop = 0;
            this.contentRight = 0;
            if ((this.feedData.getFeedCommInfo().showMask & 2L) == 0L) {
                this.contentLeft = AreaManager.fullBannerWidth;
                this.contentTop = AreaManager.dp0_5Alias;
                this.contentRight = AreaManager.dp8;
            }

            this.addPicAreas(data, pictures, type, true, picCount, showAll);
            // The event tag is added only outside detail mode, and its last argument is true only
            // for feedType 2.
            if (!isDetail && this.hasBottomRecomm(data)) {
                boolean isType2 = data.feedType == 2;
                this.addEventTag(data, data.getOriginalInfo().getCellBottomRecomm(), isType2);
            }

            this.requestLayout();
        } else {
            // Layout is requested even without data, so onMeasure can collapse the view to 0x0.
            this.requestLayout();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.feedData == null) {
            this.setMeasuredDimension(0, 0);
        } else {
            widthMeasureSpec = this.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
            this.contentHeight = 0;
            if (this.textShell != null) {
                // The text shell is measured at the fixed contentWidthWithPadding, not at the
                // incoming width spec.
                this.textShell.measure(AreaManager.contentWidthWithPadding, heightMeasureSpec);
            }

            SubAreaShell shell;
            // The loop update adds each height after setOffset, so heights 40, 120 and 30 give
            // offsets 0, 40 and 160 and a contentHeight of 190.
            for(Iterator iterator = this.areaShells.iterator(); iterator.hasNext(); this.contentHeight += shell.getAreaHeight()) {
                shell = (SubAreaShell)iterator.next();
                shell.setOffset(this.contentHeight);
            }

            // heightMeasureSpec is reused here to hold a pixel height; both branches measure the
            // height as contentHeight.
            if ((this.feedData.getFeedCommInfo().showMask & 2L) == 0L) {
                heightMeasureSpec = this.contentHeight;
                if (heightMeasureSpec == 0) {
                    heightMeasureSpec = 0;
                } else {
                    heightMeasureSpec = this.contentHeight;
                }

                this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            } else {
                this.setMeasuredDimension(widthMeasureSpec, this.contentHeight);
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero height, missing data or an empty shell list draws nothing.
        if (this.getHeight() > 0 && this.feedData != null && this.areaShells.size() != 0) {
            canvas.save();
            if (BitmapManager.enabled && this.areaShells.size() > 0) {
                this.clearBitmaps();
                canvas.translate((float)this.getPaddingLeft(), (float)this.getPaddingTop());
                this.prepareBitmapShells(this.areaShells);
                int offset = 0;

                FeedBitmap bitmap;
                // offset accumulates each cached bitmap's strip height: with strips of 200 and
                // 150, srcRect spans 0–200 and then 200–350, dstRect's bottom is the strip height,
                // and both rects are BITMAP_WIDTH wide.
                for(Iterator iterator = this.cachedBitmaps.iterator(); iterator.hasNext(); offset += bitmap.offset) {
                    bitmap = (FeedBitmap)iterator.next();
                    Rect rect = dstRect;
                    int width = FeedBitmap.BITMAP_WIDTH;
                    srcRect.right = width;
                    rect.right = width;
                    dstRect.bottom = bitmap.offset;
                    srcRect.top = offset;
                    srcRect.bottom = bitmap.offset + offset;
                    canvas.drawBitmap(bitmap.getBitmap(), dstRect, srcRect, null);
                }

                // The remaining drawShells start below the total height of all the cached strips.
                canvas.translate(0.0F, (float)offset);
                Iterator drawIterator = this.drawShells.iterator();

                while(drawIterator.hasNext()) {
                    SubAreaShell shell = (SubAreaShell)drawIterator.next();
                    shell.draw(canvas, this.paint);
                    canvas.translate(0.0F, (float)shell.getAreaHeight());
                }

                canvas.restore();
            } else {
                // Without caching, every shell is drawn directly, and each translate matches the
                // offsets assigned in onMeasure.
                canvas.translate((float)this.getPaddingLeft(), (float)this.getPaddingTop());
                Iterator shellIterator = this.areaShells.iterator();

                while(shellIterator.hasNext()) {
                    SubAreaShell shell = (SubAreaShell)shellIterator.next();
                    shell.draw(canvas, this.paint);
                    canvas.translate(0.0F, (float)shell.getAreaHeight());
                }

                canvas.restore();
            }

        }
    }


}
