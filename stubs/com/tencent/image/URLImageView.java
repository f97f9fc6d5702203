// Stand-in for the URL drawable library's image view (com.tencent.image.URLImageView).
package com.tencent.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class URLImageView extends ImageView {

    public URLImageView(Context context) {
        super(context);
    }

    public URLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
