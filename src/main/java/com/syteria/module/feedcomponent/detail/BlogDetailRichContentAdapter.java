/*
 * Builds layout parameters for a blog detail page: the preview row, plain picture rows and images
 * inside rich text. Picture sizes come from calcBlogModePicSize with the inherited side margins
 * mMarginLeft and mMarginRight. A size that is zero or negative in either dimension keeps the
 * default or existing size. The preview is centred by splitting the spare screen width evenly
 * between its two sides. Margins given in dp are converted with the inherited density, rounding
 * half up.
 */
package com.syteria.module.feedcomponent.detail;

import android.content.Context;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syteria.widget.FeedImageView;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import unnamed.FeedElementClickListener;
import unnamed.FeedGlobalEnv2;
import unnamed.LogUtil;

public class BlogDetailRichContentAdapter extends FeedDetailRichContentAdapter {

    public static final String TAG = BlogDetailRichContentAdapter.class.getSimpleName();

    public BlogDetailRichContentAdapter(Context context, long uin, FeedElementClickListener onFeedElementClickListener) {
        super(context, uin, onFeedElementClickListener);
    }

    @Override
    protected LinearLayout.LayoutParams getPreviewLayoutParams(int position, int width, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position < getCount() - 1) {
            // Both branches give 25 dp. For example, at density 2 the margin is (int) 50.5, which
            // is 50 px.
            layoutParams.bottomMargin = (int) (density * 25 + 0.5f);
        } else {
            layoutParams.bottomMargin = (int) (density * 25 + 0.5f);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        // Centring: a 900 px preview on a 1080 px screen gets 90 px on each side. A preview wider
        // than the screen gets negative margins.
        layoutParams.leftMargin = (FeedGlobalEnv2.getInstance().getScreenWidthPx() - layoutParams.width) / 2;
        layoutParams.rightMargin = (FeedGlobalEnv2.getInstance().getScreenWidthPx() - layoutParams.width) / 2;
        return layoutParams;
    }

    /**
     * 生产普通图布局参数
     * @param bottomSpacing 底部间距(dp)
     */
    @Override
    protected LinearLayout.LayoutParams getFeedImageLayoutParams(int position, int bottomSpacing, FeedImageView imageView,
            PictureUrl picture) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // FIT_XY stretches the bitmap to the computed box, so the shown aspect ratio comes from
        // calcBlogModePicSize and not from the bitmap.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        /* 尺寸可能为0，此时保持默认值 */
        Pair<Integer, Integer> sizes = calcBlogModePicSize(picture.width, picture.height, mMarginLeft, mMarginRight);
        if (sizes.first > 0 && sizes.second > 0) {
            layoutParams.width = sizes.first;
            layoutParams.height = sizes.second;
        }
        // Every row except the last uses the caller's dp spacing below it. For example, 8 dp at
        // density 3 becomes (int) 24.5, which is 24 px. The first row also gets a top margin of 10
        // raw pixels, which is not scaled by density. When there is only one row it counts as the
        // last, so it gets the fixed 25 dp bottom margin and no top margin.
        if (position < getCount() - 1) {
            layoutParams.topMargin = position == 0 ? 10 : 0;
            layoutParams.bottomMargin = (int) (bottomSpacing * density + 0.5f);
        } else {
            layoutParams.bottomMargin = (int) (25 * density + 0.5f);
        }
        layoutParams.leftMargin = mMarginLeft;
        layoutParams.rightMargin = mMarginRight;
        LogUtil.info(TAG, "left margin = " + layoutParams.leftMargin + ", right margin = " + layoutParams.rightMargin);
        return layoutParams;
    }

    /**
     * 生成图文混排布局参数
     */
    @Override
    public LinearLayout.LayoutParams getRichImageLayoutParams(FeedImageView imageView, int width, int height) {
        // Changes the view's own params in place and returns that same object. The params must
        // already be LinearLayout.LayoutParams, or the cast throws.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        /* 尺寸可能为0，此时保持原值 */
        Pair<Integer, Integer> sizes = calcBlogModePicSize(width, height, mMarginLeft, mMarginRight);
        if (sizes.first > 0 && sizes.second > 0) {
            lp.width = sizes.first;
            lp.height = sizes.second;
        }
        lp.leftMargin = mMarginLeft;
        lp.rightMargin = mMarginRight;
        LogUtil.info(TAG, "left margin = " + lp.leftMargin + ", right margin = " + lp.rightMargin);
        return lp;
    }
}
