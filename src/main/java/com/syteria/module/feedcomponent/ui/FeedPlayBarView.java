/*
 * Shows up to two picture-text entries from a feed side by side, each column a picture with a
 * title line and a user line under it, all drawn by hand on this single View. setFeedData stores
 * the feed and its pic-text info, then refreshAreas binds the first two entries to the left and
 * right areas and wraps each area in a SubAreaShell. onMeasure places the shells and sums the
 * height, and onDraw paints the same stack with canvas translations. A release touch is routed by
 * its x position to the left or right column. releaseAreas and recycle drop the shells and data so
 * the view can be reused, while pauseAreas and resumeAreas stop or reload the pictures.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPicTextInfo;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;

import mqq.app.MobileQQ;

import unnamed.FeedPlayBarAreaClickListener;

public class FeedPlayBarView extends View implements RecycleableWrapper {
    Context context;

    CellPicTextInfo picTextInfo;
    BusinessFeedData feedData;

    Paint borderPaint;

    LightSingleLineTextArea titleArea;
    LightSingleLineTextArea rightTitleArea;
    PlayBarUserArea userArea;
    PlayBarUserArea rightUserArea;
    SinglePlayPicArea picArea;
    SinglePlayPicArea rightPicArea;

    protected SubAreaShell.OnAreaClickListener areaClickListener;

    SubAreaShell leftPicShell;
    SubAreaShell rightPicShell;
    SubAreaShell leftTitleShell;
    SubAreaShell rightTitleShell;
    SubAreaShell leftUserShell;
    SubAreaShell rightUserShell;

    public OnFeedElementClickListener clickListener;
    public int feedPos;
    int contentIndent;
    int topGap;
    int midGap;
    int bottomGap;
    float areaSpacing;

    public FeedPlayBarView(Context context) {
        super(context);
        // dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // The left column starts at edgeMargin. The right column starts one picture width and one
        // more margin later; with edgeMargin 10 and defaultWidth 160 that gives leftInset 10 and
        // rightInset 180. onMeasure places shells at these x values and onTouchEvent splits
        // columns on them.
        leftInset = AreaManager.edgeMargin;
        rightInset = leftInset + SinglePlayPicArea.defaultWidth + AreaManager.edgeMargin;
        areaClickListener = new FeedPlayBarAreaClickListener(FeedPlayBarView.this);
        this.context = context;
        initViews();
    }

    public FeedPlayBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        leftInset = AreaManager.edgeMargin;
        rightInset = leftInset + SinglePlayPicArea.defaultWidth + AreaManager.edgeMargin;
        areaClickListener = new FeedPlayBarAreaClickListener(FeedPlayBarView.this);
        initViews();
    }

    public FeedPlayBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftInset = AreaManager.edgeMargin;
        rightInset = leftInset + SinglePlayPicArea.defaultWidth + AreaManager.edgeMargin;
        areaClickListener = new FeedPlayBarAreaClickListener(FeedPlayBarView.this);
        this.context = context;
        initViews();
    }

    void initViews() {
        picArea = new SinglePlayPicArea();
        rightPicArea = new SinglePlayPicArea();
        titleArea = new LightSingleLineTextArea(32);
        rightTitleArea = new LightSingleLineTextArea(32);
        userArea = new PlayBarUserArea();
        rightUserArea = new PlayBarUserArea();
        // Half the user area margin is used in onDraw as the horizontal indent of the title and
        // user lines inside each bordered column.
        contentIndent = PlayBarUserArea.margin / 2;
        topGap = FeedUIHelper.dpToPx(10.0F);
        midGap = FeedUIHelper.dpToPx(2.0F);
        bottomGap = FeedUIHelper.dpToPx(6.0F);
        areaSpacing = AreaManager.fontSize12;
        // The border is a 1px unfilled stroke, drawn around each column in onDraw.
        borderPaint = new Paint();
        borderPaint.setColor(FeedResources.getSafeInt(10));
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    int topAreaHeight;
    int leftInset;
    int rightInset;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A view with nothing to show measures to 0x0, so it takes no room in the feed.
        if (isDataEmpty()) {
            setMeasuredDimension(0, 0);
        } else {

            // The width comes from AreaManager's screen width, not from the measure specs the
            // parent passes in.
            int rawWidth = AreaManager.screenWidth;

            int baseY = 0;
            // topAreaHeight is the taller of the two pictures, so both title rows start at the
            // same y; with pictures 200 and 180 px high it is 200. onDraw reuses it.
            topAreaHeight = 0;
            if (leftPicShell != null) {
                leftPicShell.setOffsetY(0);
                leftPicShell.setOffsetX(leftInset);
                topAreaHeight = leftPicShell.getHeight();
            }
            if (rightPicShell != null) {
                rightPicShell.setOffsetY(0);
                rightPicShell.setOffsetX(rightInset);
                if (topAreaHeight < rightPicShell.getHeight()) {
                    topAreaHeight = rightPicShell.getHeight();
                }
            }

            baseY += topAreaHeight;

            // Both titles share one y. The vertical advance below comes from the right column's
            // shells only.
            if (leftTitleShell != null) {
                leftTitleShell.setOffsetY(baseY);
                leftTitleShell.setOffsetX(leftInset);
            }
            if (rightTitleShell != null) {
                rightTitleShell.setOffsetY(baseY);
                rightTitleShell.setOffsetX(rightInset);
                baseY += topGap + rightTitleShell.getHeight();
            }

            if (leftUserShell != null) {
                leftUserShell.setOffsetY(baseY);
                leftUserShell.setOffsetX(leftInset);
            }
            if (rightUserShell != null) {
                rightUserShell.setOffsetY(baseY);
                rightUserShell.setOffsetX(rightInset);
                baseY += midGap + rightUserShell.getHeight() + bottomGap;
            }

            // Example at density 2 (topGap 20, midGap 4, bottomGap 12) with a 200 px picture, a 30
            // px title and a 40 px user line: baseY goes 200, then 250, then 306. This step adds
            // one pixel to make 307, so the border's bottom edge, drawn at 306, stays inside the
            // view.
            ++baseY;

            setMeasuredDimension(rawWidth, baseY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isDataEmpty()) {
            // Shifting by edgeMargin puts the drawing origin at leftInset, matching the offsets
            // set in onMeasure.
            canvas.translate(AreaManager.edgeMargin, 0);

            canvas.save();
            if (leftPicShell != null) {
                // The border spans the picture plus the whole text block, the same sum onMeasure
                // builds before its final extra pixel.
                canvas.drawRect(0, 0, SinglePlayPicArea.defaultWidth, topAreaHeight + leftTitleShell.getHeight() + topGap + midGap + leftUserShell.getHeight() + bottomGap, borderPaint);
                leftPicShell.draw(canvas, null);
                canvas.translate(0, topAreaHeight);
            }
            // Below the picture, the title is drawn indented by contentIndent and topGap lower,
            // then the user line is drawn midGap below the title.
            if (leftTitleShell != null && leftUserShell != null) {
                canvas.translate(contentIndent, 0);
                canvas.translate(0, topGap);
                leftTitleShell.draw(canvas, null);
                canvas.translate(0, leftTitleShell.getHeight());

                canvas.translate(0, midGap);
                leftUserShell.draw(canvas, null);
            }
            // Restoring undoes the left column's translations. The next shift of defaultWidth plus
            // edgeMargin, added to the first edgeMargin shift, lands exactly at rightInset.
            canvas.restore();
            canvas.save();
            canvas.translate(SinglePlayPicArea.defaultWidth + AreaManager.edgeMargin, 0);

            if (rightPicShell != null) {
                canvas.drawRect(0, 0, SinglePlayPicArea.defaultWidth, topAreaHeight + rightTitleShell.getHeight() + topGap + midGap + rightUserShell.getHeight() + bottomGap, borderPaint);
                rightPicShell.draw(canvas, null);
                canvas.translate(0, topAreaHeight);
            }
            if (rightTitleShell != null && rightUserShell != null) {
                canvas.translate(contentIndent, 0);
                canvas.translate(0, topGap);
                rightTitleShell.draw(canvas, null);
                canvas.translate(0, rightTitleShell.getHeight());

                canvas.translate(0, midGap);
                rightUserShell.draw(canvas, null);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the release action is handled. Returning true for every event keeps the rest of the
        // gesture coming to this view after the down event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int encodedArea = -1;
            float xPos = event.getX();
            // An x between the two insets selects the left column and an x past rightInset selects
            // the right. With insets 10 and 180, x=50 is left, x=200 is right, and x=5 (inside the
            // first margin) triggers nothing.
            if (xPos > leftInset && xPos < rightInset) {// click left photo
                encodedArea = 0;
                // Subtracting the shell's offsets turns the touch into picture-local coordinates
                // for the play button hit test.
                boolean clickedPlay = picArea.isPlayButtonHit(event.getX() - leftPicShell.getOffsetX(), event.getY() - leftPicShell.getOffsetY());
                if (clickedPlay) {
                    picArea.onPlayClick();
                }
                // The click is reported either way. The element listener is called only when the
                // play button was missed, so a play tap does not also open the element. The column
                // index, 0 or 1, goes to both calls.
                FeedEnv.getInstance().reportPicTextClick(encodedArea, picTextInfo.picTexts, feedData);
                if (!clickedPlay) {
                    clickListener.onElementClick(this, FeedElement.PLAYBAR, feedPos, encodedArea);
                }
            } else if (xPos > rightInset) {// click right photo
                encodedArea = 1;
                boolean clickedPlay = rightPicArea.isPlayButtonHit(event.getX() - rightPicShell.getOffsetX(), event.getY() - rightPicShell.getOffsetY());
                if (clickedPlay) {
                    rightPicArea.onPlayClick();
                }
                FeedEnv.getInstance().reportPicTextClick(encodedArea, picTextInfo.picTexts, feedData);
                if (!clickedPlay) {
                    clickListener.onElementClick(this, FeedElement.PLAYBAR, feedPos, encodedArea);
                }
            }
        }

        return true;
    }

    public void refreshAreas() {
        // Clearing the flag lets releaseAreas run again once these new shells exist.
        released = false;
        if (isDataEmpty()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // Binding must come before the shells are built, because bindPicTexts replaces
            // userArea and rightUserArea with instances from AreaManager. Built first, the user
            // shells would wrap the old objects.
            bindPicTexts(picTextInfo);
            if (picArea != null) {
                leftPicShell = SubAreaShell.createShell(picArea);
                leftPicShell.setClickListener(areaClickListener);
                leftPicShell.setParentView(this);
            }
            if (rightPicArea != null) {
                rightPicShell = SubAreaShell.createShell(rightPicArea);
                rightPicShell.setClickListener(areaClickListener);
                rightPicShell.setParentView(this);
            }
            if (titleArea != null) {
                leftTitleShell = SubAreaShell.createShell(titleArea);
                leftTitleShell.setClickListener(areaClickListener);
                leftTitleShell.setParentView(this);
            }
            if (rightTitleArea != null) {
                rightTitleShell = SubAreaShell.createShell(rightTitleArea);
                rightTitleShell.setClickListener(areaClickListener);
                rightTitleShell.setParentView(this);
            }
            if (userArea != null) {
                leftUserShell = SubAreaShell.createShell(userArea);
                leftUserShell.setClickListener(FeedPlayBarView.this.areaClickListener);
                leftUserShell.setParentView(this);
            }
            if (rightUserArea != null) {
                rightUserShell = SubAreaShell.createShell(rightUserArea);
                rightUserShell.setClickListener(FeedPlayBarView.this.areaClickListener);
                rightUserShell.setParentView(this);
            }
            // The view is marked so its next layout pass measures again and places the new shells.
            forceLayout();
        }
    }

    /**
     * The picture areas get the same listener, so they can report their own clicks.
     */
    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        clickListener = listener;
        picArea.setClickListener(listener);
        rightPicArea.setClickListener(listener);
    }

    public void setFeedPos(int position) {
        feedPos = position;
        picArea.setPosition(position);
        rightPicArea.setPosition(position);
    }

    /**
     * Only the data is stored here. refreshAreas has to run afterwards to rebind the areas and
     * rebuild the shells.
     */
    public void setFeedData(BusinessFeedData data) {
        feedData = data;
        if (feedData != null) {
            picTextInfo = data.getPicTextInfo();
        } else {
            picTextInfo = null;
        }
    }

    void bindPicTexts(CellPicTextInfo ptInfo) {
        // A non-positive count or a missing list binds nothing, and the areas keep whatever they
        // showed before.
        if (ptInfo.dataNum <= 0 || ptInfo.picTexts == null) {
            return;
        }
        // Only entries 0 and 1 are bound. Any further entries are looped over but not used.
        for (int i = 0; i < ptInfo.picTexts.size(); i++) {
            PicText pt = ptInfo.picTexts.get(i);
            PictureItem item = pt.pictureItem;
            String userName = pt.summary;
            String albumName = pt.title;

            if (i == 0) {// bind left picture & user name

                picArea.bindData(item, pt, feedData);

                titleArea.setText(albumName);
                titleArea.setTextSize(areaSpacing);
                titleArea.setTextColor(AreaManager.color1);
                titleArea.setItalic(false);
                titleArea.setMaxWidth(PlayBarUserArea.contentWidth);

                // The user area comes from AreaManager, keyed by the user name, the postfix and
                // the column's unique key.
                userArea = (PlayBarUserArea) AreaManager.getInstance().getPlayBarUserArea(userName, pt.postFix, ptInfo.uniKeyLeft);
                userArea.setTextSize(FeedResources.getSafeInt(9));
                // The action type and URL are kept separately for each column.
                leftActionType = pt.actionType;
                leftActionUrl = pt.actionUrl;
            } else if (i == 1) {// bind right picture & user name

                rightPicArea.bindData(item, pt, feedData);

                rightTitleArea.setText(albumName);
                rightTitleArea.setTextSize(areaSpacing);
                rightTitleArea.setTextColor(AreaManager.color1);
                rightTitleArea.setItalic(false);
                rightTitleArea.setMaxWidth(PlayBarUserArea.contentWidth);

                rightUserArea = (PlayBarUserArea) AreaManager.getInstance().getPlayBarUserArea(userName, pt.postFix, ptInfo.uniKeyRight);
                rightUserArea.setTextSize(FeedResources.getSafeInt(9));
                rightActionType = pt.actionType;
                rightActionUrl = pt.actionUrl;
            }
        }
    }

    int leftActionType;
    int rightActionType;
    String leftActionUrl;
    String rightActionUrl;

    boolean released;

    public void releaseAreas() {
        // The flag makes repeated calls harmless; recycle calls this too. Once picTextInfo is
        // null, isDataEmpty is true, so onMeasure gives 0x0 and onDraw paints nothing until new
        // data is bound.
        if (!released) {
            picTextInfo = null;
            SubAreaShell.releaseShell(leftPicShell);
            leftPicShell = null;
            SubAreaShell.releaseShell(rightPicShell);
            rightPicShell = null;
            SubAreaShell.releaseShell(leftTitleShell);
            leftTitleShell = null;
            SubAreaShell.releaseShell(rightTitleShell);
            rightTitleShell = null;
            SubAreaShell.releaseShell(leftUserShell);
            leftUserShell = null;
            SubAreaShell.releaseShell(rightUserShell);
            rightUserShell = null;

            released = true;
        }
    }

    /**
     * Any one of the four conditions counts as empty: no info, a zero count, no list, or an empty
     * list.
     */
    public boolean isDataEmpty() {
        return picTextInfo == null || picTextInfo.dataNum == 0 || picTextInfo.picTexts == null || picTextInfo.picTexts.size() == 0;
    }

    @Override
    public void recycle() {
        // Besides releasing the shells, recycle drops the element listener and recycles both
        // picture areas.
        clickListener = null;
        releaseAreas();
        if (picArea != null) {
            picArea.recycle();
        }
        if (rightPicArea != null) {
            rightPicArea.recycle();
        }
    }

    /**
     * Reloads the images of both pictures, for example after pauseAreas has stopped their
     * animations.
     */
    public void resumeAreas() {
        if (picArea != null) {
            picArea.refreshImage();
        }
        if (rightPicArea != null) {
            rightPicArea.refreshImage();
        }
    }

    /**
     * Stops the animation of both picture areas, for use while the view is paused.
     */
    public void pauseAreas() {
        if (picArea != null) {
            picArea.stopAnimation();
        }
        if (rightPicArea != null) {
            rightPicArea.stopAnimation();
        }
    }
}
