/*
 * Plays several zip-based frame animations at once, one per frame URL of an AnimationConfig, each
 * in its own full-size ImageView stacked in this FrameLayout. setZipAnimation builds one
 * ZipAnimationDrawable per URL with createDrawable and wraps it in an ImageView with
 * createImageView. It adds the views in URL order, so later ones draw on top, and then starts
 * every non-null drawable. The drawables and views sit in parallel arrays indexed alike, and
 * releaseAnimations frees the drawables when the owner is done with them.
 */
package com.syteria.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

import unnamed.AnimationConfig;
import com.syteria.util.ViewUtils;

public class MultiAnimationLayout extends FrameLayout{
    private static final String TAG = "MultiAnimationLayout";

    private ImageView[] imageViews;// not final

    /**
     * Kept for createImageView, which returns null instead of a view when it is missing.
     */
    private Context context;
    private AnimationConfig zipAnimation;
    /**
     * Parallel to imageViews: drawables[i] is shown by imageViews[i], and an entry is null when
     * its URL was empty.
     */
    private ZipAnimationDrawable[] drawables;

    public MultiAnimationLayout(@NonNull Context context) {
        super(context);
        setContext(context);
    }

    public MultiAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public MultiAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context){
        this.context = context;
    }

    /**
     * 多动画加载，内部会创建ZipAnimationDrawable成员，外部创建结果主动释放到外边
     *
     */

    public void setZipAnimation(AnimationConfig zipAnimation) {
        // A null config or one with no frames is ignored, so the animations already running keep
        // playing.
        if(zipAnimation == null || zipAnimation.getFrameCount() == 0){
            return;
        }

        this.zipAnimation = zipAnimation;
        // A valid config replaces the animations of an earlier call: those are released and
        // their views removed.
        releaseAnimations();
        if(imageViews != null){
            for(ImageView imageView : imageViews){
                removeView(imageView);
            }
        }
        // Both arrays are sized by the frame count, so getFrameUrls must return at least that many
        // paths or paths[i] throws.
        drawables = new ZipAnimationDrawable[zipAnimation.getFrameCount()];
        imageViews = new ImageView[zipAnimation.getFrameCount()];
        for(int i = 0; i < zipAnimation.getFrameCount(); i++){
            String[] paths = zipAnimation.getFrameUrls();
            drawables[i] = createDrawable(paths[i]);
            imageViews[i] = createImageView(drawables[i]);
            addView(imageViews[i]);
        }

        // Starting waits until every view has been added, so all drawables are started in one pass
        // after the layout is built.
        for(ZipAnimationDrawable drawable : drawables){
            if(drawable != null){
                drawable.start();
            }
        }
    }

    private ZipAnimationDrawable createDrawable(String animationRes){
        ZipAnimationDrawable drawable = null;
        // An empty or null path gives no drawable, and the caller then gets an ImageView with no
        // image.
        if(!TextUtils.isEmpty(animationRes)){
            drawable = new ZipAnimationDrawable();
            // zipAnimation must already be set before this runs, as setZipAnimation does, since
            // the rate and flags are read from it.
            drawable.setAnimationRes(animationRes, this.zipAnimation.getFrameRate());
            // Scale is relative to a 720-pixel-wide reference: on a 1080-pixel-wide screen the
            // rate is 1080 / 720 = 1.5.
            float rate = ViewUtils.getScreenWidth() / 720f;

            drawable.setScale(rate);
            drawable.clearFirstFrame();
            // 是否播完最后一帧
            drawable.setShowLastFrameWhenStop(zipAnimation.isAutoPlay());

            // 是否重复播放
            drawable.setRepeatAnimation(zipAnimation.isRepeat());
            drawable.setAnimationListener(zipAnimation.getListener());
        }
        return drawable;
    }

    private ImageView createImageView(ZipAnimationDrawable drawable){
        if(context == null)
            return null;
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Each view fills the layout and FIT_XY stretches the frame to it, so every layer covers
        // the same area.
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if(drawable != null){
            imageView.setImageDrawable(drawable);
        }
        return imageView;
    }

    /**
     * Releases each non-null drawable but keeps the arrays and the views; a later valid
     * setZipAnimation removes those views.
     */
    public void releaseAnimations(){
        if(drawables != null){
            for(ZipAnimationDrawable drawable : drawables){
                if(drawable != null){
                    drawable.release();
                }
            }
        }
    }
}
