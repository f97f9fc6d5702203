/*
 * Inflates a layout into itself, keeps its show-more label, content text and background child, and
 * offers setters that change them. Each setter does nothing when its child was not found in the
 * layout. reportShow sends a report saying which text is showing and whether the show-more label
 * is visible.
 */
package com.syteria.homepage.ui.component.newpanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mobileqq.R;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * 查看更多
 */
public class ShowMoreView extends RelativeLayout {

    private TextView showMoreText;
    private TextView contentText;
    private View backgroundView;
    /**
     * inflate with this as root attaches the layout and returns this view, so rootView is the
     * container itself.
     */
    private View rootView;

    public ShowMoreView(Context context) {
        super(context);
        initViews(context);
    }

    public ShowMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ShowMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.show_more_view, this);
        showMoreText = (TextView)findViewById(R.id.show_more);
        contentText = (TextView)findViewById(R.id.text);
        backgroundView = findViewById(R.id.background);
    }

    public void setContentText(String text) {
        if (contentText != null) {
            contentText.setText(text);
        }
    }

    /**
     * Styles only the inner background child, unlike setBackgroundStyle, which styles the whole
     * container.
     */
    public void setBackgroundImage(Drawable drawable) {
        if (backgroundView != null) {
            backgroundView.setBackground(drawable);
        }
    }

    public void showMore() {
        if (showMoreText != null) {
            showMoreText.setVisibility(VISIBLE);
        }
    }

    public void hideMore() {
        if (showMoreText != null) {
            showMoreText.setVisibility(GONE);
        }
    }

    public void setBackgroundStyle(Drawable bgDrawable, int textColor) {
        if (rootView != null) {
            rootView.setBackgroundDrawable(bgDrawable);
        }
        if (contentText != null) {
            contentText.setTextColor(textColor);
        }
    }

    public void reportShow(int resType) {
        // Stays 0 when the content text view is missing.
        int resId = 0;
        if (contentText != null) {
            String text = contentText.getText().toString();
            String refreshText = getResources().getString(R.string.common_refresh_black_text);
            // Example: content showing the refresh string gives 7; any other text, empty included,
            // gives 8.
            if (refreshText.equals(text)) {
                resId = 7;
            } else {
                resId = 8;
            }
        }

        // The last argument is "1" only when the show-more label exists and is VISIBLE, otherwise
        // "0"; 126 and resType are passed unchanged.
        LpReportInfo_pf00064.allReport(
                126,
                resId,
                resType,
                (showMoreText != null && showMoreText.getVisibility() == VISIBLE) ? "1" : "0"
        );

    }
}
