// Stand-in for the image loader library's feed picture processor (com.tencent.component.media.image.processor.NormalFeedImageProcessor): crops to the cell size around the focus point.
package com.tencent.component.media.image.processor;

public class NormalFeedImageProcessor extends SpecifiedSizeCropByPivotProcessor {

    public NormalFeedImageProcessor(int width, int height) {
        super(width, height);
    }

    public NormalFeedImageProcessor(int width, int height, float pivotX, float pivotY) {
        super(width, height, pivotX, pivotY);
    }
}
