// Stand-in for the image loader library's async image view that keeps the image's aspect ratio (com.tencent.component.media.image.view.AspectAsyncImageView).
package com.tencent.component.media.image.view;

import android.content.Context;
import android.util.AttributeSet;

public class AspectAsyncImageView extends AsyncImageView {

    public AspectAsyncImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }

    public AspectAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
