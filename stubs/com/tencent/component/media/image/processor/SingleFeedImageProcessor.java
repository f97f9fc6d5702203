// Stand-in for the image loader library's single feed picture processor (com.tencent.component.media.image.processor.SingleFeedImageProcessor): crops to the cell size around the focus point.
package com.tencent.component.media.image.processor;

public class SingleFeedImageProcessor extends SpecifiedSizeCropByPivotProcessor {

    public SingleFeedImageProcessor(int width, int height, float pivotX, float pivotY, float maxRatio) {
        super(width, height, pivotX, pivotY);
    }
}
