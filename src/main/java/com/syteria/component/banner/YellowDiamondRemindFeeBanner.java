/*
 * Shows a renewal reminder as a text with a close icon, from a layout the banner inflates into
 * itself. inflate2 marks the banner ready only when the layout, text and icon views are all found,
 * and only then wires the pulse and enter animations, a container click listener and an icon close
 * listener. setBannerVisible and isBannerVisible act on container, and showing plays the enter
 * animation. bindData fills the text only for sortOrder 9 and never calls tryShow itself.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BannerAdInfo;
import unnamed.RemindFeeAnimationListener;
import unnamed.RemindFeeClickListener;
import unnamed.RemindFeeCloseListener;
import unnamed.RemindFeePulseListener;

/** 黄钻续费提醒*/
public class YellowDiamondRemindFeeBanner extends Banner
{
	public static final String TAG = "YellowDiamondRemindFee";
    private LinearLayout layout;
    private TextView textView;
    private ImageView icon;
    /**
     * container and pulseAnimation are public so YellowDiamondRemindFeeBanner$2$1 and
     * RemindFeePulseListener can reach them.
     */
    public View container;
    
    public Animation pulseAnimation;
    private Animation enterAnimation; // 入场动画
    private boolean isAnimating = false;
    
    public YellowDiamondRemindFeeBanner(Context paramContext)
    {
        super(paramContext);
    }

    @Override
    public void inflate2(ViewStub paramViewStub)
    {
    	this.setDefaultLayoutParams();
        // With attachToRoot true, inflate returns the root it was given, so container is this
        // banner itself.
        this.container = LayoutInflater.from(this.getContext()).inflate(2130904326, this, true);
        if (this.container != null)
        {
            this.layout = ((LinearLayout) this.container.findViewById(2131433617));
            this.textView = ((TextView) this.container.findViewById(2131433620));
            this.icon = ((ImageView) this.container.findViewById(2131433621));
            // If any view is missing, ready stays false, and every later setBannerVisible or
            // bindData call returns at once.
            if (this.layout != null && this.textView != null && this.icon != null)
            {
            	// Each listener is built with this banner, which is why container and
            	// pulseAnimation are public.
            	AnimationListener listener = new RemindFeePulseListener(this);
                pulseAnimation = AnimationUtils.loadAnimation(getContext(), 2130968650); 
                pulseAnimation.setAnimationListener(listener);
                listener = new RemindFeeAnimationListener(this);
                enterAnimation = AnimationUtils.loadAnimation(getContext(), 2130968648); 
                enterAnimation.setAnimationListener(listener);
                this.container.setOnClickListener(new RemindFeeClickListener(this));
                this.icon.setOnClickListener(new RemindFeeCloseListener(this));
                this.setVisibility(View.GONE);
                ready = true;
            }
        }
    }

    @Override
    public void setBannerVisible(boolean paramBoolean)
    {
        if (!this.ready)
            return;
        this.container.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
        if (paramBoolean)
        {
        	container.startAnimation(enterAnimation);
        	this.hidden = false;
        }
    }
    
    @Override
    public boolean isBannerVisible()
    {
        // ready is checked first, so container is read only after inflate2 has succeeded.
        return ready && this.container.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getBannerId()
    {
        return 9;
    }
    
    @Override
    public int getBannerPosition()
    {
    	return 512;
    }

    @Override
    public void bindData(BannerAdInfo paramBannerAdInfo)
    {
        if (!ready || paramBannerAdInfo == null)
            return;
        switch (paramBannerAdInfo.sortOrder)
        {
        case 9:
            this.textView.setText(paramBannerAdInfo.bannerId);
            this.textView.setVisibility(View.VISIBLE);
            this.icon.setVisibility(View.VISIBLE);
            this.layout.setVisibility(View.VISIBLE);
            break;
        }
        // hidden is set for any non-null info, even when sortOrder is not 9 and nothing was
        // filled.
        this.hidden = true;
    }
}
