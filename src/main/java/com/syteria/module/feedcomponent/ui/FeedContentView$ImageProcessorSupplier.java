/*
 * Builds the ImageProcessor chains used to load feed pictures. The choice depends on the picture's
 * source, picMode, the show flags and whether the picture URL carries a size. createProcessor
 * holds the main choice. createMergedProcessor and createRoundedProcessor put a base processor
 * into a MergeProcessor and add a RoundCornerProcessor after it. Every method is static and passes
 * the picture's pivot point to the processors it creates.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo.ImageType;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.RawImageProcessor;
import com.tencent.component.media.image.processor.CropByPivotRawProcessor;
import com.tencent.component.media.image.processor.FeedThumbnailProcessor;
import com.tencent.component.media.image.processor.MergeProcessor;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;
import com.tencent.component.media.image.processor.ScaleProcessor;
import com.tencent.component.media.image.processor.SingleFeedImageProcessor;

import mqq.app.MobileQQ;

/**
 * 获取加载Feed图片时使用的ImageProcessor
 */
public class FeedContentView$ImageProcessorSupplier {
    public FeedContentView$ImageProcessorSupplier() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static ImageProcessor createProcessor(int picMode, final FeedPictureInfo pictureInfo, int desiredWidth, int desiredHeight,
                                                 int reqWidth, int reqHeight,
                                                 boolean mutishow, boolean single) {
        ImageProcessor processor;

        // Network and local images get a NormalFeedImageProcessor built from the desired size
        // alone, without the pivot point.
        if (pictureInfo.isNetworkImage() || pictureInfo.isLocalImage()) {
            processor = new NormalFeedImageProcessor(desiredWidth, desiredHeight);
        } else {

            float pivotX = pictureInfo.getPivotX();
            float pivotY = pictureInfo.getPivotY();

            // With picMode 3 and mutishow false, a thumbnail processor is built from the requested
            // size rather than the desired size, with its max ratio set to 2.
            if (picMode == 3 && !mutishow) {
                FeedThumbnailProcessor feedProcessor = new FeedThumbnailProcessor(reqWidth, reqHeight, pivotX, pivotY);
                feedProcessor.setMaxRatio(2.0f);
                processor = feedProcessor;
            } else {
                // When the URL gives both width and height, a normal processor with max ratio 10
                // is used. Otherwise a SingleFeedImageProcessor is used with ratio 1000 for single
                // pictures and 2 for the rest.
                if (pictureInfo.getUrl().width != 0 && pictureInfo.getUrl().height != 0) {
                    NormalFeedImageProcessor feedProcessor = new NormalFeedImageProcessor(desiredWidth, desiredHeight, pivotX, pivotY);
                    feedProcessor.setMaxRatio(10);
                    processor = feedProcessor;
                } else {
                    processor = new SingleFeedImageProcessor(desiredWidth, desiredHeight, pivotX, pivotY,
                            single ? 1000f : 2f);
                }
            }

            // GIF图片单独选择处理器
            if (pictureInfo.isAnimated() &&
                    pictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) {
                // An animated GIF replaces whatever was chosen above. This check needs only one
                // non-zero dimension, while the earlier check needs both. For example, width 300
                // and height 0 gives a SingleFeedImageProcessor for a still image but a
                // ScaleProcessor for a GIF.
                if (pictureInfo.isAnimated() &&
                        pictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) {
                    if (pictureInfo.getUrl().width != 0 || pictureInfo.getUrl().height != 0) {
                        processor = new ScaleProcessor(desiredWidth, desiredHeight, true);

                    } else {
                        processor = new SingleFeedImageProcessor(desiredWidth, desiredHeight, pivotX, pivotY,
                                single ? 1000f : 2f);
                    }
                }
            }
        }

        return processor;
    }

    public static ImageProcessor createMergedProcessor(int picMode, final FeedPictureInfo pictureInfo, int desiredWidth, int desiredHeight,
                                                       int targetWidth, int targetHeight,
                                                       boolean multishow, boolean isCard,
                                                       float[] cornerRadius) {
        MergeProcessor mergeProcessor = new MergeProcessor();
        // targetWidth and targetHeight become the requested size, and isCard is passed on as the
        // single flag.
        mergeProcessor.addProcessor(createProcessor(picMode, pictureInfo, desiredWidth, desiredHeight, targetWidth, targetHeight, multishow, isCard));
        mergeProcessor.addProcessor(new RoundCornerProcessor(cornerRadius));

        return mergeProcessor;
    }

    public static ImageProcessor createRoundedProcessor(int picMode, final FeedPictureInfo pictureInfo, int desiredWidth, int desiredHeight,
                                                       float[] cornerRadius) {
        MergeProcessor mergeProcessor = new MergeProcessor();
        // The base here is always a pivot-aware NormalFeedImageProcessor at the desired size,
        // whatever the picture's source.
        mergeProcessor.addProcessor(createNormalProcessor(picMode, pictureInfo, desiredWidth, desiredHeight));
        mergeProcessor.addProcessor(new RoundCornerProcessor(cornerRadius));

        return mergeProcessor;
    }

    public static ImageProcessor createNormalProcessor(int picMode, final FeedPictureInfo pictureInfo,
                                                      int desiredWidth, int desiredHeight) {
        ImageProcessor processor;
        float pivotX = pictureInfo.getPivotX();
        float pivotY = pictureInfo.getPivotY();

        processor = new NormalFeedImageProcessor(desiredWidth, desiredHeight, pivotX, pivotY);
        return processor;
    }

    public static RawImageProcessor createRawProcessor(int picMode, final FeedPictureInfo pictureInfo, int desiredWidth, int desiredHeight) {
        return null;
    }

    public static RawImageProcessor createCropProcessor(int mode, final FeedPictureInfo pictureInfo, final int desiredWidth,
                                                        final int desiredHeight) {
        float pivotX = pictureInfo.getPivotX();
        float pivotY = pictureInfo.getPivotY();
        // Builds a raw processor that crops to the desired size around the picture's pivot point.
        return new CropByPivotRawProcessor(desiredWidth, desiredHeight, pivotX, pivotY);
    }
}
