// Stand-in for the image loader library's feed thumbnail processor (com.tencent.component.media.image.processor.FeedThumbnailProcessor): crops to the thumbnail size around the focus point.
package com.tencent.component.media.image.processor;

public class FeedThumbnailProcessor extends SpecifiedSizeCropByPivotProcessor {

    public FeedThumbnailProcessor(int width, int height, float pivotX, float pivotY) {
        super(width, height, pivotX, pivotY);
    }
}
