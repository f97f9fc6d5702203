/*
 * Shows a user avatar loaded asynchronously and drawn through an image processor, oval by default
 * or with rounded corners. The same processor is applied to the default placeholder and to a mask
 * shown as a foreground only while pressed. Each constructor runs initDefaults, which sets the
 * oval processor first so the placeholder and mask set right after are processed with it. Changing
 * the processor calls refreshImages, which resets and reapplies the placeholder and mask ids so
 * they are processed again. Drawables processed by the shared oval processor alone are kept in a
 * static cache keyed by resource id.
 */
package com.syteria.module.feedcomponent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.processor.MergeProcessor;
import com.tencent.component.media.image.processor.OvalProcessor;
import com.tencent.component.media.image.processor.RoundCornerProcessor;
import com.tencent.component.media.image.view.AsyncImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

public class AvatarImageView extends AsyncImageView {

	static final int defaultAvatarRes = FeedResources.getResourceId(558);
	static final RoundCornerProcessor roundCornerProcessor = new RoundCornerProcessor(5);
	final static OvalProcessor ovalProcessor = new OvalProcessor();
	/**
	 * Shared by every instance; it holds drawables processed by the oval processor with no extra
	 * processors, keyed by resource id.
	 */
	static HashMap drawableCache = new HashMap();
	final static ImageLoader.Options loaderOptions = new ImageLoader.Options();
	
	ImageProcessor imageProcessor;
	/**
	 * Processors chained after the main one by mergeProcessors.
	 */
	List extraProcessors = new ArrayList();
	
	int defaultAvatarId;
	int avatarMaskId;
	

	public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaults();
	}

	public AvatarImageView(Context context) {
		super(context);
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		initDefaults();
	}

	public AvatarImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaults();
	}
	
	void initDefaults() {
		setOval();
		setDefaultAvatar(defaultAvatarRes);
		setAvatarMask(FeedResources.getResourceId(703));
		setAsyncPreferQuality(true);
		setAsyncAlwaysLoad(true);
	}
	
	public void loadAvatarWithUin(long uin, short spec) {
		String url = FeedEnv.getInstance().getAvatarUrl(uin, spec, null);
		if (!TextUtils.isEmpty(url)) {
            FLog.info("AvatarImageView", "load avatar url " + url);
        }
		setImageUrl(url);
	}
	
	public void loadAvatarByUin(long uin) {
		String url = FeedEnv.getInstance().getStringForLong(Long.valueOf(uin));
		setImageUrl(url);
	}
	
	public void setImageUrl(String url) {
		setAsyncImage(url);
	}
	
	public void setRoundCornerRadius(float radius) {
		ImageProcessor oldProcessor = imageProcessor;
		// A radius of zero or less removes processing, and a radius equal to the shared
		// processor's reuses it. Any other radius either adjusts this view's own
		// RoundCornerProcessor or creates a new one.
		if (radius <= 0) {
			imageProcessor = null;
		} else if (radius == roundCornerProcessor.getRadius()) {
			imageProcessor = roundCornerProcessor;
		} else {
			// Changing the radius of this view's own processor keeps the same reference, so the
			// old reference is cleared to make the check below refresh the images.
			if (imageProcessor != null && imageProcessor instanceof RoundCornerProcessor && imageProcessor != roundCornerProcessor) {
				((RoundCornerProcessor)imageProcessor).setRadius(radius);
				oldProcessor = null;
			} else {
				imageProcessor = new RoundCornerProcessor(radius);
			}
		}
		
		setAsyncImageProcessor(imageProcessor);
		// The default image and the mask are redone only when the processor changes.
		if (oldProcessor != imageProcessor) {
			refreshImages();
		}
	}
	
    protected void updateDrawableBounds() {
        if (getDrawable() != null) {
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();

            // A drawable with a real intrinsic size keeps that size unless the scale type is
            // FIT_XY; otherwise it is stretched over the content area inside the padding.
            if ((intrinsicWidth > 0) && (intrinsicHeight > 0) && (ImageView.ScaleType.FIT_XY != getScaleType())) {
                getDrawable().setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            } else {
                getDrawable().setBounds(0, 0, width, height);
            }
        }
    }
	
    @Override
    protected void onDraw(Canvas canvas) {
    	// Bounds are reset before every draw, so they follow the current drawable and view size.
    	updateDrawableBounds();
    	super.onDraw(canvas);
    }

	
	public void setOval() {
		ImageProcessor oldProcessor = imageProcessor;
		imageProcessor = ovalProcessor;
		setAsyncImageProcessor(imageProcessor);
		if (oldProcessor != imageProcessor) {
			refreshImages();
		}
	}
	
	/**
	 * With no extra processors the primary one is returned as is, which lets callers recognize the
	 * shared oval processor by reference.
	 */
	ImageProcessor mergeProcessors(ImageProcessor primary) {
		if (extraProcessors.size() > 0) {
			MergeProcessor merge = new MergeProcessor();
			merge.addProcessor(primary);
			for (Iterator iterator = extraProcessors.iterator(); iterator
					.hasNext();) {
				merge.addProcessor((ImageProcessor) iterator.next());
			}
			return merge;
		} else {
			return primary;
		}
	}
	
	public void setDefaultAvatar(int id) {
		// The same id is ignored, which is why refreshImages sets 0 first to force a rebuild.
		if (defaultAvatarId != id) {
			ImageProcessor merged = mergeProcessors(imageProcessor);
			// A zero id or no processor passes the id straight to the async view without
			// processing.
			if (id != 0 && merged != null) {
				// Only the plain oval result is cached, because that processor is shared while a
				// merged one is new on every call.
				if (merged == ovalProcessor) {
					Drawable drawable = (Drawable)drawableCache.get(id);
					if (drawable == null) {
						drawable = getResources().getDrawable(id);
						drawable = merged.process(drawable);
						drawableCache.put(id, drawable);
					}
					setAsyncDefaultImage(drawable);
				} else {
					Drawable dr = getResources().getDrawable(id);
					dr = merged.process(dr);
					setAsyncDefaultImage(dr);
				}
			} else {
				setAsyncDefaultImage(id);
			}
			defaultAvatarId = id;
		}
	}
	
	public void setAvatarMask(int id) {
		if (avatarMaskId != id) {
			ImageProcessor merged = mergeProcessors(imageProcessor);
			Drawable maskDr = null;
			
			if (id != 0) {
				maskDr = getResources().getDrawable(id);
			}
			Drawable real = maskDr;	
			
			if (maskDr != null && merged != null) {
				if (merged == ovalProcessor) {
					real = (Drawable)drawableCache.get(id);
					if (real == null) {
						real = merged.process(maskDr);
						drawableCache.put(id, real);
					}
				} else {
					real = merged.process(maskDr);
				}
			}

			// When there is no mask drawable the foreground is cleared; otherwise the processed
			// mask shows only in the pressed state.
			if (real == null) {
				setForeground(null);
			} else {
				StateListDrawable drawable = new StateListDrawable();
				drawable.addState(new int[]{android.R.attr.state_pressed}, real);
				setForeground(drawable);
			}
			avatarMaskId = id;
		}
	}
	
	void refreshImages() {
		// The placeholder and mask are rebuilt with whatever processor is current, so this must
		// run after imageProcessor is updated.
		int id = defaultAvatarId;
		if (id != 0) {
			setDefaultAvatar(0);
			setDefaultAvatar(id);
		}
		id = avatarMaskId;
		if (id != 0) {
			setAvatarMask(0);
			setAvatarMask(id);
		}
	}
	
}
