// Stand-in for the image loader library's processor chain (com.tencent.component.media.image.processor.MergeProcessor): runs the added processors in order.
package com.tencent.component.media.image.processor;

import android.graphics.drawable.Drawable;

import com.tencent.component.media.image.ImageProcessor;

import java.util.ArrayList;
import java.util.List;

public class MergeProcessor extends ImageProcessor {

    private final List<ImageProcessor> mProcessors = new ArrayList<ImageProcessor>();

    public void addProcessor(ImageProcessor processor) {
        if (processor != null) {
            mProcessors.add(processor);
        }
    }

    public Drawable process(Drawable drawable) {
        for (ImageProcessor processor : mProcessors) {
            if (drawable == null) {
                break;
            }
            drawable = processor.process(drawable);
        }
        return drawable;
    }
}
