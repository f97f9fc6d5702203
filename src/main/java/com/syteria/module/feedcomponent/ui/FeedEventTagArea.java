/*
 * Draws a fixed-size recommendation strip inside a feed: a square picture on the left, a one-line
 * title with an optional ad icon after it, a one-line summary below, and either an icon or a text
 * button on the right. bind creates a SubAreaShell for each piece that the CellBottomRecomm
 * supplies and appends it to shells, then layoutChildren sizes and places those shells. draw
 * paints the backgrounds and then every shell in the order it was added. The size comes from
 * static values set when the class loads, so setSize has no effect. Taps are routed to the
 * listener according to the recommendation type, and recycling drops the shells so the area can be
 * bound again.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class FeedEventTagArea extends SubArea implements RecycleableWrapper {
    private DrawUrlPicArea picArea;
    private DrawUrlPicArea advIconArea;
    private DrawUrlPicArea buttonIconArea;
    private FeedTextArea titleArea;
    private FeedTextArea summaryArea;
    private TextButtonArea buttonTextArea;
    /**
     * Shells appended by bind in insertion order. draw walks this list, so later shells paint over
     * earlier ones. onRecycled and reset both clear it.
     */
    private List shells;
    private SubAreaShell picShell;
    private SubAreaShell advIconShell;
    private SubAreaShell buttonIconShell;
    private SubAreaShell titleShell;
    private SubAreaShell summaryShell;
    private SubAreaShell buttonTextShell;
    private CellBottomRecomm bottomRecomm;
    private BusinessFeedData feedData;
    private int leftMargin;
    /**
     * Y of the title, recomputed by layoutChildren so that the text block sits vertically
     * centered.
     */
    private int topOffset;
    private int gapLarge;
    private int gapSmall;
    private int iconMarginLeft;
    private int iconMarginRight;
    private int iconTopOffset;
    private int buttonMarginLeft;
    private int buttonMarginRight;
    private int buttonTopOffset;
    private boolean isAdv;
    private int feedPosition;
    private OnFeedElementClickListener clickListener;
    /**
     * Only the white background uses this value in draw. The gray square and the shells ignore it.
     */
    int alpha;
    /**
     * These drawables are shared by every instance. draw sets their bounds, and the white one's
     * alpha, before each use.
     */
    private static Drawable whiteBackground = new ColorDrawable(Color.parseColor("#ffffff"));
    private static Drawable grayBackground = new ColorDrawable(Color.parseColor("#E0E0E0"));
    private static Drawable iconDrawable = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(706));
    /**
     * Set once in the static block. getHeight and getWidth return these values, and all layout
     * math uses them.
     */
    private static int areaHeight;
    private static int areaWidth;
    private static int picSize;
    private static int iconWidth;
    private static int iconHeight;
    private static int buttonSize;

    public FeedEventTagArea() {
        super();
        // Keeps this class from being pre-verified on Dalvik.
        if (NotDoVerifyClasses.flag) {
            MobileQQ.class.getName();
        }
        picArea = new DrawUrlPicArea();
        advIconArea = new DrawUrlPicArea();
        buttonIconArea = new DrawUrlPicArea();
        titleArea = new FeedTextArea(0);
        summaryArea = new FeedTextArea(0);
        buttonTextArea = new TextButtonArea(0, 14.0f, AreaManager.dp60, AreaManager.dp28, iconDrawable, "", FeedResources.getSafeInt(21));
        shells = new ArrayList();
        leftMargin = AreaManager.dp8;
        topOffset = 0;
        gapLarge = AreaManager.dp2;
        gapSmall = AreaManager.dp4;
        iconMarginLeft = AreaManager.dp8;
        iconMarginRight = AreaManager.dp12;
        iconTopOffset = 0;
        buttonMarginLeft = AreaManager.dp8;
        buttonMarginRight = AreaManager.dp12;
        buttonTopOffset = 0;
        isAdv = false;
        alpha = 255;
        areaType = 79;
    }

    /**
     * Places whichever shells bind created, checking each for null so that any subset works. The
     * order of steps matters because later steps read positions set by earlier ones: the summary's
     * Y uses the title's bottom, and the ad icon's X uses the title's right edge.
     */
    private void layoutChildren() {
        if (picShell != null) {
            picShell.setPosition(0, 0);
            picShell.setX(0);
            picShell.setY(0);
        }
        if (buttonIconShell != null) {
            // Right-side buttons are centered vertically. For example, areaHeight 150 and an icon
            // 102 tall give (150-102)/2 = 24.
            iconTopOffset = (areaHeight - buttonIconShell.getHeight()) / 2;
            buttonIconShell.setX(areaWidth - buttonIconShell.getWidth() - iconMarginRight);
            buttonIconShell.setY(iconTopOffset);
        }
        if (buttonTextShell != null) {
            buttonTextShell.setPosition(0, 0);
            buttonTopOffset = (areaHeight - buttonTextShell.getHeight()) / 2;
            buttonTextShell.setX(areaWidth - buttonTextShell.getWidth() - buttonMarginRight);
            buttonTextShell.setY(buttonTopOffset);
        }
        // Without a picture shell, the title gets no max width and no position.
        if (titleShell != null && picShell != null) {
            // Title width is what remains after the picture, the ad icon and the button.
            int iconMaxWidth = areaWidth;
            if (advIconShell != null) {
                if (buttonIconShell != null) {
                    // For example, take areaWidth 600, picture 150, leftMargin 24, gapSmall 12, ad
                    // icon 75, iconMarginLeft 24, button icon 102 and iconMarginRight 36. The
                    // title then gets 600-150-24-12-75-24-102-36 = 177.
                    iconMaxWidth = areaWidth - picShell.getWidth() - leftMargin - gapSmall - advIconShell.getWidth() - iconMarginLeft - buttonIconShell.getWidth() - iconMarginRight;
                } else if (buttonTextShell != null) {
                    iconMaxWidth = areaWidth - picShell.getWidth() - leftMargin - gapSmall - advIconShell.getWidth() - buttonMarginLeft - buttonTextShell.getWidth() - buttonMarginRight;
                } else {
                    iconMaxWidth = areaWidth - picShell.getWidth() - leftMargin - gapSmall - advIconShell.getWidth();
                }
            } else if (buttonIconShell != null) {
                iconMaxWidth = areaWidth - picShell.getWidth() - leftMargin - iconMarginLeft - buttonIconShell.getWidth() - iconMarginRight;
            } else if (buttonTextShell != null) {
                iconMaxWidth = areaWidth - picShell.getWidth() - leftMargin - buttonMarginLeft - buttonTextShell.getWidth() - buttonMarginRight;
            } else {
                iconMaxWidth = areaWidth - picShell.getWidth() - leftMargin;
            }
            titleShell.setMaxWidth(iconMaxWidth);
            titleShell.setPosition(-2, 0);
        }
        if (summaryShell != null && titleShell != null && picShell != null) {
            // The summary never shares a row with the ad icon, so its width leaves out both the ad
            // icon and gapSmall.
            int summaryMaxWidth = areaWidth;
            if (buttonIconShell != null) {
                summaryMaxWidth = areaWidth - picShell.getWidth() - leftMargin - iconMarginLeft - buttonIconShell.getWidth() - iconMarginRight;
            } else if (buttonTextShell != null) {
                summaryMaxWidth = areaWidth - picShell.getWidth() - leftMargin - buttonMarginLeft - buttonTextShell.getWidth() - buttonMarginRight;
            } else {
                summaryMaxWidth = areaWidth - picShell.getWidth() - leftMargin;
            }
            // For event tags, the summary text is replaced with FeedEnv's truncateText result for
            // bottomRecomm.summary, joinListTruncateNum and the width computed just above. Other
            // types keep the text that bind set.
            if (this.bottomRecomm != null && this.bottomRecomm.anonymity == CellBottomRecomm.TYPE_EVENT_TAG) {
                this.summaryArea.setTextSafely(FeedEnv.getInstance().truncateText(this.summaryArea.getPaint(), bottomRecomm.summary, bottomRecomm.joinListTruncateNum, summaryMaxWidth), 0);
                summaryShell.setMaxWidth(summaryMaxWidth);
                summaryShell.setPosition(-2, 0);
            } else {
                summaryShell.setMaxWidth(summaryMaxWidth);
                summaryShell.setPosition(-2, 0);
            }
        }
        if (titleShell != null) {
            if (summaryShell != null) {
                // Centers the title, the gap and the summary as one block. For example, areaHeight
                // 150, title 42, gap 6 and summary 42 give (150-90)/2 = 30. Integer division drops
                // any odd pixel. Without a title, topOffset keeps its previous value.
                topOffset = (areaHeight - (titleShell.getHeight() + gapLarge + summaryShell.getHeight())) / 2;
            } else {
                topOffset = (areaHeight - titleShell.getHeight()) / 2;
            }
        }
        if (titleShell != null && picShell != null) {
            titleShell.setX(picShell.getRight() + leftMargin);
            titleShell.setY(topOffset);
        }
        if (summaryShell != null && titleShell != null && picShell != null) {
            summaryShell.setX(picShell.getRight() + leftMargin);
            // This reads the title's bottom after its Y is set above, so it must stay after that
            // step.
            summaryShell.setY(titleShell.getBottom() + gapLarge);
        }
        if (advIconShell != null && titleShell != null) {
            advIconShell.setX(titleShell.getRight() + gapSmall);
            // The ad icon sits on the title's row, after its right edge, nudged down by dp0_5.
            advIconShell.setY(topOffset + AreaManager.dp0_5);
        }
        invalidate();
    }

    /**
     * Does nothing when recomm is null. Otherwise it stores the data, reports an event for ad
     * recommendations, and builds a shell only for each piece that is present. The title needs
     * only to be non-null, so empty text still gets a shell, while the summary must be non-empty.
     * Shells are appended to whatever the list already holds, so reset or onRecycled comes before
     * rebinding.
     */
    public void bind(BusinessFeedData feed, CellBottomRecomm recomm, boolean isAdv, View fatherView) {
        if (recomm != null) {
            this.feedData = feed;
            this.bottomRecomm = recomm;
            this.isAdv = isAdv;
            if (recomm.anonymity == CellBottomRecomm.TYPE_ADV) {
                if (isAdv) {
                    // The first argument is 3 when isAdv is set and 0 otherwise. The other
                    // arguments are the same in both calls.
                    FeedEnv.getInstance().reportEvent(3, 65, 19, System.currentTimeMillis(), true);
                } else {
                    FeedEnv.getInstance().reportEvent(0, 65, 19, System.currentTimeMillis(), true);
                }
            }
            if (!(recomm.picinfo == null || recomm.picinfo.currentUrl == null)) {
                // The picture is requested as a picSize square through NormalFeedImageProcessor,
                // using the URL's pivot rates.
                NormalFeedImageProcessor p = new NormalFeedImageProcessor(picSize, picSize, recomm.picinfo.currentUrl.pivotXRate, recomm.picinfo.currentUrl.pivotYRate);
                this.picArea.loadUrlWithProcessor(recomm.picinfo.currentUrl.url, picSize, picSize, p);
                this.picShell = SubAreaShell.wrap(this.picArea);
                this.picShell.setParentView(fatherView);
                this.shells.add(this.picShell);
            }
            if (!TextUtils.isEmpty(recomm.AdvIconUrl)) {
                this.advIconArea.loadUrl(recomm.AdvIconUrl, iconWidth, iconHeight);
                this.advIconShell = SubAreaShell.wrap(this.advIconArea);
                this.advIconShell.setParentView(fatherView);
                this.shells.add(this.advIconShell);
            }
            if (!TextUtils.isEmpty(recomm.buttonIconUrl)) {
                this.buttonIconArea.loadUrl(recomm.buttonIconUrl, buttonSize, buttonSize);
                this.buttonIconShell = SubAreaShell.wrap(this.buttonIconArea);
                this.buttonIconShell.setParentView(fatherView);
                this.shells.add(this.buttonIconShell);
            } else if (!TextUtils.isEmpty(recomm.buttontext)) {
                this.buttonTextArea.setSelected(false);
                this.buttonTextArea.setText(recomm.buttontext);
                this.buttonTextShell = SubAreaShell.wrap(this.buttonTextArea);
                this.buttonTextShell.setParentView(fatherView);
                this.shells.add(this.buttonTextShell);
            }
            if (recomm.title != null) {
                this.titleArea.setTextStyle(0);
                this.titleArea.setTextSize(14.0f);
                this.titleArea.setTextColor(Color.parseColor("#000000"));
                this.titleArea.setMaxLines(1);
                this.titleArea.setTextSafely(recomm.title, 0);
                this.titleShell = SubAreaShell.wrap(this.titleArea);
                this.titleShell.setParentView(fatherView);
                this.shells.add(this.titleShell);
            }
            if (!TextUtils.isEmpty(recomm.summary)) {
                this.summaryArea.setTextStyle(0);
                this.summaryArea.setTextSize(14.0f);
                // A color string that Color.parseColor rejects throws IllegalArgumentException and
                // falls back to #707070, the same gray used when no color is given.
                if (!TextUtils.isEmpty(recomm.summaryColor)) {
                    try {
                        this.summaryArea.setTextColor(Color.parseColor(recomm.summaryColor));
                    } catch (IllegalArgumentException e) {
                        this.summaryArea.setTextColor(Color.parseColor("#707070"));
                    }
                } else {
                    this.summaryArea.setTextColor(Color.parseColor("#707070"));
                }
                this.summaryArea.setMaxLines(1);
                this.summaryArea.setTextSafely(recomm.summary, 0);
                this.summaryShell = SubAreaShell.wrap(this.summaryArea);
                this.summaryShell.setParentView(fatherView);
                this.shells.add(this.summaryShell);
            }
            // Layout runs only after every shell exists, because each width depends on which
            // sibling shells are present.
            layoutChildren();
        }
    }

    /**
     * Calls clickListener with an element code chosen by recommendation type. Ads and photos pass
     * isAdv, and event tags pass feedData. Any other type, or a null recomm, does nothing.
     * clickListener is used without a null check, so setClickListener must be called first.
     */
    public void handleClick(View v) {
        if (this.bottomRecomm != null) {
            if (this.bottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV) {
                this.clickListener.onElementClick(v, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV, this.feedPosition, Boolean.valueOf(this.isAdv));
            } else if (this.bottomRecomm.anonymity == CellBottomRecomm.TYPE_EVENT_TAG) {
                this.clickListener.onElementClick(v, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG, this.feedPosition, this.feedData);
            } else if (this.bottomRecomm.anonymity == CellBottomRecomm.TYPE_PHOTO) {
                this.clickListener.onElementClick(v, FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO, this.feedPosition, Boolean.valueOf(this.isAdv));
            }
        }
    }

    /**
     * Drops every shell and the recommendation so the next bind starts with an empty list. The
     * child areas themselves are kept for reuse. reset performs the same clearing.
     */
    @Override
    public void onRecycled() {
        this.shells.clear();
        this.picShell = null;
        this.advIconShell = null;
        this.buttonIconShell = null;
        this.titleShell = null;
        this.summaryShell = null;
        this.buttonTextShell = null;
        this.bottomRecomm = null;
    }

    public void reset() {
        this.shells.clear();
        this.picShell = null;
        this.advIconShell = null;
        this.buttonIconShell = null;
        this.titleShell = null;
        this.summaryShell = null;
        this.buttonTextShell = null;
        this.bottomRecomm = null;
    }

    @Override
    public int getHeight() {
        return areaHeight;
    }

    @Override
    public int getWidth() {
        return areaWidth;
    }

    /**
     * Ignored, because the static block fixes the area size.
     */
    @Override
    public void setSize(int width, int height) {
    }

    @Override
    public void onAreaChanged() {
    }

    /**
     * Consumes every event. Only on ACTION_UP with a non-null shell does it dispatch this area
     * through that shell.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell shell, boolean parentHandleTouch) {
        if (event.getAction() == MotionEvent.ACTION_UP && shell != null) {
            shell.dispatch(this, null);
        }
        return true;
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        // Paints white over the whole area, then a gray picSize square at the origin behind the
        // picture shell. The picture slot therefore shows gray wherever the image does not cover
        // it.
        whiteBackground.setAlpha(this.alpha);
        whiteBackground.setBounds(0, 0, areaWidth, areaHeight);
        whiteBackground.draw(canvas);
        grayBackground.setBounds(0, 0, picSize, picSize);
        grayBackground.draw(canvas);
        // Each shell draws with this fresh Paint inside its own saved and translated canvas state,
        // so one shell's translation never carries over to the next. The paint passed into draw
        // goes unused.
        Paint localPaint = new Paint();
        List<SubAreaShell> tmpList = this.shells;
        for (SubAreaShell s : tmpList) {
            if (s != null) {
                canvas.save();
                canvas.translate(s.getX(), s.getY());
                s.draw(canvas, localPaint);
                canvas.restore();
            }
        }
        return false;
    }

    public void setFeedPosition(int pos) {
        this.feedPosition = pos;
    }

    public void setClickListener(OnFeedElementClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static {
        // Height and picture size are both 50dp, so the picture fills the full height. areaWidth
        // is the screen width when the class loads, minus dimen274 and dimen275.
        areaHeight = FeedUIHelper.dpToPx(50.0f);
        areaWidth = (FeedGlobalEnv.getInstance().getScreenWidth() - AreaManager.dimen274) - AreaManager.dimen275;
        picSize = FeedUIHelper.dpToPx(50.0f);
        iconWidth = FeedUIHelper.dpToPx(25.0f);
        iconHeight = FeedUIHelper.dpToPx(14.0f);
        buttonSize = FeedUIHelper.dpToPx(34.0f);
    }
}
