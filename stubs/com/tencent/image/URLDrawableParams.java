// Stand-in for the URL drawable library's host hooks (com.tencent.image.URLDrawableParams): what a host supplies for downloads, local files and placeholders.
package com.tencent.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class URLDrawableParams {

    protected final Context mContext;

    public URLDrawableParams(Context context) {
        mContext = context;
    }

    protected abstract ProtocolDownloader doGetDownloader(String url, Object extra);

    protected abstract String doGetLocalFilePath(String url);

    protected abstract Drawable getDefaultLoadingDrawable();

    protected abstract Drawable getDefualtFailedDrawable();
}
