package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicGroupComponent;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicGroupItem;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

import unnamed.CanvasImageItemClickListener;

/**
 * A picture group component: its pictures side by side in one square-celled row; a tap on a
 * picture opens its link.
 */
public class CanvasImageGroupView extends CanvasBaseView {
    LinearLayout row;

    public CanvasImageGroupView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setComponentData(CanvasPicGroupComponent group) {
        if (group == null || group.picList == null || group.picList.isEmpty()) {
            return;
        }
        int count = group.picList.size();
        viewHeight = ViewUtils.getScreenWidth() / count;
        for (int i = 0; i < count; i++) {
            CanvasPicGroupItem item = (CanvasPicGroupItem) group.picList.get(i);
            AsyncImageView imageView = new AsyncImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAsyncImage(item.imageUrl);
            imageView.setOnClickListener(new CanvasImageItemClickListener(this, item, i));
            row.addView(imageView, new LinearLayout.LayoutParams(0, viewHeight, 1));
        }
    }

    public void onImageClick(String link, int index) {
        QZoneSchemeManager.handleScheme(link, getHostContext(), null);
    }
}
