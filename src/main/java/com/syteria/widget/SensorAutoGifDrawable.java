package com.syteria.widget;

import android.graphics.drawable.Drawable;

import com.syteria.util.QZoneVideoUtils;
import com.tencent.component.media.gif.NewGifDrawable;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

/**
 * The auto-playing GIF of a single feed picture, with a label telling how long the GIF runs.
 */
public class SensorAutoGifDrawable extends AutoGifDrawable {

    /**
     * The length of one round of the loaded GIF as m:ss, or null while no decoded GIF is loaded.
     */
    public String getTimeLabel() {
        Drawable drawable = getDrawable();
        if (drawable instanceof NewGifDrawable) {
            NewGifDrawable gif = (NewGifDrawable) drawable;
            // getNumberOfFrames counts frames of the 100 ms NewGifDrawable assumes for them.
            return QZoneVideoUtils.formatDuration(gif.getNumberOfFrames() * 100L);
        }
        return null;
    }
}
