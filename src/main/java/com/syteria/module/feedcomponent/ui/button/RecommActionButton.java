/*
 * Shows an app's download progress as a filled bar behind the button text, acting as the view side
 * of a download contract. Download state (status, progress, app id, URL) lives in the presenter,
 * and the button's accessors forward to it. The presenter calls refreshView to ask for a redraw,
 * and onDraw asks it whether to fill and how far.
 */
package com.syteria.module.feedcomponent.ui.button;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyContract;
import com.syteria.canvasui.gdtui.prenster.DownloadImmediatelyPresenter;
import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;


/**
 * 带下载进度背景的操作按钮
 */

public class RecommActionButton extends SafeTextView implements DownloadImmediatelyContract.View {


    private int mProgressColor;
    private int mProgressPadding = AreaConst.dp1;
    private DownloadImmediatelyContract.Presenter presenter;
    private RecommActionButton$UpdateStausListener updateStausListener;

    public RecommActionButton(Context context) {
        super(context);
    }

    public RecommActionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Reads the fill colour from the styleable array and index that FeedResources supplies;
        // the finally block recycles the TypedArray even if reading fails, and light grey is used
        // when the attribute is absent.
        TypedArray t = context.obtainStyledAttributes(attrs, (int[]) FeedResources.getResourceObject(1669));
        try {
            mProgressColor = t.getColor((Integer) FeedResources.getResourceObject(1670), Color.LTGRAY);
        } finally {
            t.recycle();
        }
        // Only this constructor creates a presenter bound to this view; setPresenter can replace
        // it.
        presenter = new DownloadImmediatelyPresenter(this);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The fill is drawn before super.onDraw so the text paints on top of it.
        if (presenter.needDrawProgress()) {
            canvas.save();
            Paint paint = new Paint();
            paint.setColor(mProgressColor);
            // The bar is inset by mProgressPadding on every side and its width scales with
            // progress out of 100: with padding 2, width 200 and progress 50 the right edge is 2 +
            // 50*196/100 = 100. Multiplying before dividing keeps integer precision.
            RectF rectF = new RectF(mProgressPadding, mProgressPadding,
                    mProgressPadding +
                            presenter.getDownProgress() * (getWidth() - 2 * mProgressPadding) / 100, getHeight() - mProgressPadding);
            canvas.drawRect(rectF, paint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    public void reset() {
        // Skips the call when no presenter has been set.
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void setPresenter(DownloadImmediatelyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DownloadImmediatelyContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setViewText(String text) {
        setText(text);
    }

    public int getDownloadStatus() {
        return presenter.getDownloadStatus();
    }

    public void updateStatus(int status, int progress) {
        presenter.updateStatus(status, progress);
    }

    public int getProgress() {
        return presenter.getDownProgress();
    }

    public void setProgress(int progress) {
        presenter.setProgress(progress);
    }

    public void showProgress() {
        presenter.showProgress();
    }

    public void hideProgress() {
        presenter.hideProgress();
    }

    public String getAppId() {
        return presenter.getAppId();
    }

    public void setAppId(String appId) {
        presenter.setAppId(appId);
    }

    public String getAppDownloadUrl() {
        return presenter.getAppDownloadUrl();
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        presenter.setAppDownloadUrl(appDownloadUrl);
    }

    /** Told of download status changes of the app this button stands for; null stops that. */
    public void setUpdateStausListener(RecommActionButton$UpdateStausListener listener) {
        this.updateStausListener = listener;
    }

    @Override
    public void refreshView() {
        // postInvalidate lets the presenter request a redraw from any thread.
        postInvalidate();
    }
}
