// Stand-in for the host app (com.tencent.mobileqq.activity.richmedia.trimvideo.video.widget.FixedSizeVideoView): the host's video view for trimming, Android's VideoView.
package com.tencent.mobileqq.activity.richmedia.trimvideo.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FixedSizeVideoView extends VideoView {

    /** Told when the trimmed range has played; the plain view here does not tell it. */
    public interface OnTrimVDPlayCompelteListener {
    }

    public FixedSizeVideoView(Context context) {
        super(context);
    }

    public FixedSizeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
