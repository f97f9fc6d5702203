/*
 * Post-processes the card's background image: the base feed processing runs first, then FeedEnv
 * applies a blur, then a RoundCornerProcessor built with AreaManager.dp2 cuts the corners. The
 * steps run in that order on every call, so the corner cut is applied after the blur.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;

import mqq.app.MobileQQ;

public class QzoneCardView$RoundBlurEffectImageProcessor extends NormalFeedImageProcessor {
   final QzoneCardView cardView;

    public QzoneCardView$RoundBlurEffectImageProcessor(QzoneCardView view, int widthLimit, int heightLimit, float cornerTopRatio, float cornerBottomRatio) {
        super(widthLimit, heightLimit, cornerTopRatio, cornerBottomRatio);
        this.cardView = view;
        if (NotDoVerifyClasses.enabled) {
           Class mobileQQClass = MobileQQ.class;
               mobileQQClass.getName();
        }
    }

    @Override
    public Drawable process(Drawable page) {
        page = super.process(page);
        page = FeedEnv.getInstance().applyBlur(page);
        // 圆角
        RoundCornerProcessor roundCornerProcessor = new RoundCornerProcessor(AreaManager.dp2);
        return roundCornerProcessor.process(page);
    }

}
