package com.syteria.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager$Comment;
import com.syteria.util.ViewUtils;

import mqq.app.MobileQQ;

/**
 * One row of the warm comment picker: a mark for recently sent comments, the comment text, and a
 * divider under every row but the last. The row's tag is its comment, which the click reads.
 */
public class QzoneDualWarmCommentItem extends LinearLayout {
    private View recentIndicator;
    private TextView commentText;
    private View divider;

    public QzoneDualWarmCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(ViewUtils.dpToPx(15.0F), ViewUtils.dpToPx(12.0F), ViewUtils.dpToPx(15.0F), ViewUtils.dpToPx(12.0F));
        this.recentIndicator = new View(context);
        this.recentIndicator.setBackgroundResource(R.drawable.h21_rapid_warm_recent);
        LayoutParams indicatorParams = new LayoutParams(ViewUtils.dpToPx(4.0F), ViewUtils.dpToPx(16.0F));
        indicatorParams.rightMargin = ViewUtils.dpToPx(8.0F);
        this.recentIndicator.setVisibility(GONE);
        row.addView(this.recentIndicator, indicatorParams);
        this.commentText = new TextView(context);
        this.commentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        this.commentText.setTextColor(Color.parseColor("#333333"));
        row.addView(this.commentText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.divider = new View(context);
        this.divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(this.divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setComment(QzoneDualWarmCommentManager$Comment comment) {
        setTag(comment);
        this.commentText.setText(comment.getComment());
        this.recentIndicator.setVisibility(comment.isRecent() ? VISIBLE : GONE);
    }

    public void setRecentIndicatorBackgroundResource(int resId) {
        this.recentIndicator.setBackgroundResource(resId);
    }

    public void setIsLastChild(boolean isLastChild) {
        this.divider.setVisibility(isLastChild ? GONE : VISIBLE);
    }
}
