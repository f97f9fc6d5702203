package com.syteria.widget;

import android.content.Context;

/**
 * An AsyncImageView as tall as it is wide.
 */
public class AsyncSquareImageView extends AsyncImageView {
    public AsyncSquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
