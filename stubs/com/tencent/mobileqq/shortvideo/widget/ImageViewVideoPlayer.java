// Stand-in for the host app (com.tencent.mobileqq.shortvideo.widget.ImageViewVideoPlayer): the host's cover image that plays a short video over itself; there is no video player here, so only the image shows.
package com.tencent.mobileqq.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.image.URLDrawable;
import com.tencent.image.URLImageView;

public class ImageViewVideoPlayer extends URLImageView {

    /** The host's video player; none is made here. */
    public static class VideoPlayer {
        public void stopAudio() {
        }
    }

    protected VideoPlayer player;

    public ImageViewVideoPlayer(Context context) {
        super(context);
    }

    public ImageViewVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called when the cover image has loaded. */
    public void onLoadSuccessed(View view, URLDrawable drawable) {
    }
}
