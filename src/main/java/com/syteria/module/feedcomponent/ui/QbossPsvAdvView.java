package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

import unnamed.QbossPsvAdvViewAreaClickListener;
import unnamed.QbossPsvAdvViewClickListener;
import unnamed.QbossPsvAdvViewCountdownTask;

/**
 * A QBoss passive ad inside a feed: a background picture, a thumbnail at the left, the title and
 * the summary (or the count down) beside it, the button at the right and a floating picture over
 * the top right corner. Taps on the texts and the button report the ad's areas; taps elsewhere
 * report the ad.
 */
public class QbossPsvAdvView extends View implements RecycleableWrapper {
    public OnFeedElementClickListener onFeedElementClickListener;
    /** A tap on this shell reports closing the ad rather than opening it. */
    public SubAreaShell deleteAreaShell;
    public int feedPosition;
    public BusinessFeedData feedData;
    /** Seconds from the count-down time to now; negative while the count down runs. */
    public long countDownDelta;
    public SubAreaShell countDownShell;
    /** With this set the count down stops ticking once it has run out. */
    public boolean stopAfterCountDown = true;
    CellQbossPsvAdv advData;
    FeedPictureInfo thumbPicture;
    FeedPictureInfo backgroundPicture;
    FeedPictureInfo floatPicture;
    Drawable thumbDrawable;
    Drawable backgroundDrawable;
    Drawable floatDrawable;
    SubAreaShell titleShell;
    SubAreaShell buttonShell;
    SubAreaShell touchedShell;
    final Runnable countDownTask = new QbossPsvAdvViewCountdownTask(this);
    final SubAreaShell.OnAreaClickListener areaClickListener = new QbossPsvAdvViewAreaClickListener(this);
    final ImageLoader.ImageLoadListener pictureListener = new ImageLoader.ImageLoadListener() {
        @Override
        public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
            post(new Runnable() {
                @Override
                public void run() {
                    refreshPictures();
                }
            });
        }

        @Override
        public void onImageFailed(String url, ImageLoader.Options options) {
        }

        @Override
        public void onImageCanceled(String url, ImageLoader.Options options) {
        }

        @Override
        public void onImageProgress(String url, float progress, ImageLoader.Options options) {
        }
    };

    public QbossPsvAdvView(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public QbossPsvAdvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new QbossPsvAdvViewClickListener(this));
    }

    public static Runnable getCountDownTask(QbossPsvAdvView view) {
        return view.countDownTask;
    }

    public void setmQbossPsvAdvData(CellQbossPsvAdv advData) {
        this.advData = advData;
    }

    public void setBusinessFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
    }

    public void setLeftThumbPictureInfo(FeedPictureInfo picture) {
        this.thumbPicture = picture;
    }

    public void setQbossPsvAdvBackgdPictureInfo(FeedPictureInfo picture) {
        this.backgroundPicture = picture;
    }

    public void setFloatPictureInfo(FeedPictureInfo picture) {
        this.floatPicture = picture;
    }

    public void setOnElementClickListener(OnFeedElementClickListener listener) {
        this.onFeedElementClickListener = listener;
    }

    public void setFeedPos(int feedPosition) {
        this.feedPosition = feedPosition;
    }

    /** Builds the areas from the ad data, loads the pictures and starts the count down if any. */
    public void refresh() {
        clearShells();
        if (this.advData == null) {
            return;
        }
        AreaManager manager = AreaManager.getInstance();
        this.titleShell = wrap(manager.getAdvTitleArea(this.advData, null));
        this.countDownShell = wrap(manager.getAdvSummaryArea(this.advData, this.feedData == null ? null : this.feedData.getSummaryKey()));
        this.buttonShell = wrap(manager.getAdvButtonArea(this.advData, null));
        refreshPictures();
        removeCallbacks(this.countDownTask);
        if (this.advData.getCountDownTime() != 0) {
            post(this.countDownTask);
        }
        requestLayout();
        invalidate();
    }

    SubAreaShell wrap(SubArea area) {
        if (area == null) {
            return null;
        }
        SubAreaShell shell = SubAreaShell.obtain(area);
        shell.setOnAreaClickListener(this.areaClickListener);
        shell.setHostView(this);
        return shell;
    }

    void refreshPictures() {
        this.thumbDrawable = loadPicture(this.thumbPicture);
        this.backgroundDrawable = loadPicture(this.backgroundPicture);
        this.floatDrawable = loadPicture(this.floatPicture);
        invalidate();
    }

    Drawable loadPicture(FeedPictureInfo picture) {
        if ((picture == null) || FeedViewSection.isPicUrlEmpty(picture.getPicUrl())) {
            return null;
        }
        return ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(picture.getPicUrl().url, this.pictureListener);
    }

    int thumbSize() {
        return this.thumbPicture == null ? 0 : AdapterConst$UI.imageTallHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int textHeight = 0;
        if (this.titleShell != null) {
            this.titleShell.setLeft(thumbSize() + AreaManager.dp10);
            this.titleShell.setTop(AreaManager.dp10);
            textHeight += this.titleShell.getHeight();
        }
        if (this.countDownShell != null) {
            this.countDownShell.setLeft(thumbSize() + AreaManager.dp10);
            this.countDownShell.setTop(AreaManager.dp10 + textHeight);
            textHeight += this.countDownShell.getHeight();
        }
        int height = Math.max(thumbSize(), textHeight + 2 * AreaManager.dp10);
        if (this.buttonShell != null) {
            this.buttonShell.setLeft(width - AreaManager.dp10 - this.buttonShell.getWidth());
            this.buttonShell.setTop((height - this.buttonShell.getHeight()) / 2);
        }
        setMeasuredDimension(width, this.advData == null ? 0 : height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.advData == null) {
            return;
        }
        if (this.backgroundDrawable != null) {
            this.backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            this.backgroundDrawable.draw(canvas);
        }
        if (this.thumbDrawable != null) {
            this.thumbDrawable.setBounds(0, 0, thumbSize(), thumbSize());
            this.thumbDrawable.draw(canvas);
        }
        drawShell(canvas, this.titleShell);
        drawShell(canvas, this.countDownShell);
        drawShell(canvas, this.buttonShell);
        if (this.floatDrawable != null) {
            int w = this.floatDrawable.getIntrinsicWidth();
            int h = this.floatDrawable.getIntrinsicHeight();
            this.floatDrawable.setBounds(getWidth() - w, 0, getWidth(), h);
            this.floatDrawable.draw(canvas);
        }
    }

    void drawShell(Canvas canvas, SubAreaShell shell) {
        if (shell == null) {
            return;
        }
        shell.drawAt(canvas, null, shell.getLeft(), shell.getTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SubAreaShell shell = findShellAt(event.getX(), event.getY());
        if (shell != this.touchedShell) {
            if (this.touchedShell != null) {
                this.touchedShell.clearState();
            }
            this.touchedShell = shell;
        }
        if (shell != null) {
            MotionEvent shifted = MotionEvent.obtain(event);
            shifted.offsetLocation(-shell.getLeft(), -shell.getTop());
            boolean handled = shell.onTouch(shifted);
            shifted.recycle();
            if (handled) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    SubAreaShell findShellAt(float x, float y) {
        SubAreaShell[] shells = {this.deleteAreaShell, this.buttonShell, this.titleShell, this.countDownShell};
        for (SubAreaShell shell : shells) {
            if ((shell != null) && (x >= shell.getLeft()) && (x < shell.getRight())
                    && (y >= shell.getTop()) && (y < shell.getBottom())) {
                return shell;
            }
        }
        return null;
    }

    void clearShells() {
        this.touchedShell = null;
        if (this.titleShell != null) {
            SubAreaShell.recycle(this.titleShell);
            this.titleShell = null;
        }
        if (this.countDownShell != null) {
            SubAreaShell.recycle(this.countDownShell);
            this.countDownShell = null;
        }
        if (this.buttonShell != null) {
            SubAreaShell.recycle(this.buttonShell);
            this.buttonShell = null;
        }
    }

    /** Forgets the ad: areas, pictures and the count down. */
    public void clear() {
        removeCallbacks(this.countDownTask);
        clearShells();
        this.advData = null;
        this.feedData = null;
        this.thumbPicture = null;
        this.backgroundPicture = null;
        this.floatPicture = null;
        this.thumbDrawable = null;
        this.backgroundDrawable = null;
        this.floatDrawable = null;
    }

    @Override
    public void recycle() {
        clear();
    }
}
