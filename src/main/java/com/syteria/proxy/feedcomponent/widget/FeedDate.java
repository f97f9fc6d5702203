package com.syteria.proxy.feedcomponent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The date/time text of a feed or a photo-list header. With its style on (the default) each text
 * set is shown in the feed's grey time colour; a caller that colours the text itself turns the
 * style off first.
 */
public class FeedDate extends TextView {
    private static final int FEED_TIME_COLOR = 0xff999999;
    private boolean styleEnabled = true;

    public FeedDate(Context context) {
        super(context);
        setTextColor(FEED_TIME_COLOR);
    }

    public FeedDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(FEED_TIME_COLOR);
    }

    public FeedDate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTextColor(FEED_TIME_COLOR);
    }

    public void setStyleEnabled(boolean enabled) {
        styleEnabled = enabled;
    }

    public void setAutoStyle(boolean enabled) {
        setStyleEnabled(enabled);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (styleEnabled) {
            setTextColor(FEED_TIME_COLOR);
        }
        super.setText(text, type);
    }
}
