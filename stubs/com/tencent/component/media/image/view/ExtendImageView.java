// Stand-in for the image loader library's image view base (com.tencent.component.media.image.view.ExtendImageView).
package com.tencent.component.media.image.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ExtendImageView extends ImageView {

    public ExtendImageView(Context context) {
        super(context);
    }

    public ExtendImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
