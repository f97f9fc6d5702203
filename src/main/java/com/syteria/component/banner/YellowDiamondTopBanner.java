/*
 * Shows fee data either as one full-width image or as a small icon with title, divider and button
 * text. bindData stores the banner type and jump URL, lays out the views according to
 * iBannerConfType and starts an image load. The image reaches setCommonState either at once, when
 * the loader returns a drawable, or later through TopBannerImageListener and its runnable.
 * setCommonState sets the icon, offers the banner through tryShow, may request a feed refresh and
 * reports the banner type. Static accessors expose the type, context, icon and jump URL to code
 * outside the class.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.personalize.model.CustomBannerFeeData;

import unnamed.BannerAdInfo;
import unnamed.ClickReportHelper;
import com.syteria.util.ViewUtils;
import unnamed.FeedCacheManager;
import com.tencent.component.media.image.ImageLoader;
import com.syteria.util.QZLog;
import unnamed.TopBannerAnimationListener;
import unnamed.TopBannerClickListener;
import unnamed.TopBannerImageListener;
import unnamed.TopBannerPulseListener;

public class YellowDiamondTopBanner extends Banner
{
	public static final String TAG = "YellowDiamondTopBanner";
    private LinearLayout root;
    private ImageView icon;
    private TextView titleText;
    private View divider;
    private TextView buttonText;
    
    protected Animation pulseAnimation;
    protected Animation enterAnimation;
    
    private Context context;
    
    private String jumpUrl;
    private int bannerType;

    public static int getBannerType(YellowDiamondTopBanner banner)
    {
        return banner.bannerType;
    }

    public static Context getBannerContext(YellowDiamondTopBanner banner)
    {
        return banner.context;
    }

    public static ImageView getIcon(YellowDiamondTopBanner banner)
    {
        return banner.icon;
    }

    public static String getJumpUrl(YellowDiamondTopBanner banner)
    {
        return banner.jumpUrl;
    }

    public YellowDiamondTopBanner(Context ctx)
    {
        super(ctx);
        context = ctx;
    }
    public YellowDiamondTopBanner(Context ctx, AttributeSet att)
    {
        super(ctx,att);
        context = ctx;
    }
    
    @Override
    public void inflate2(ViewStub layout)
    {
        // The layout is attached to this banner, so the findViewById calls below search its
        // inflated children.
        LayoutInflater.from(this.getContext()).inflate(2130904085, this,true);

        root = (LinearLayout) findViewById(2131432507);
        icon = (ImageView)findViewById(2131432508);
        titleText = (TextView) findViewById(2131432509);
        divider = findViewById(2131432510);
        buttonText = (TextView)findViewById(2131432511);
        // root is used without a null check, so the inflated layout must contain it.
        root.setOnClickListener(new TopBannerClickListener(this));
        AnimationListener listener = new TopBannerPulseListener(this);
        pulseAnimation = AnimationUtils.loadAnimation(getContext(), 2130968650); 
        pulseAnimation.setAnimationListener(listener);
        listener = new TopBannerAnimationListener(this);
        enterAnimation = AnimationUtils.loadAnimation(getContext(), 2130968648); 
        enterAnimation.setAnimationListener(listener);
        setVisibility(View.GONE);
        ready = true;
    }

    @Override
    public void setBannerVisible(boolean isShow)
    {
        if (!ready)
            return;
        setVisibility(isShow ? VISIBLE : GONE);
        if (isShow)
        {
        	// The enter animation plays only when both animations have loaded; $3$1, which holds
        	// the enter animation's listener, starts the pulse while the banner is visible.
        	if(enterAnimation != null && pulseAnimation != null)
        	{
        		startAnimation(enterAnimation);
        	}
        	this.hidden = false;
        }
    }

    @Override
	public boolean isBannerVisible()
    {
        return ready && getVisibility()== View.VISIBLE;
    }
    
    @Override
    public void bindData(BannerAdInfo data)
    {
    	// Null data or fee data is logged and ignored, which leaves the previous type and URL in
    	// place.
    	if(data == null || data.feeData == null)
    	{
    		QZLog.info("YellowDiamondTopBanner", "@bannershow data customBannerFeeData is null");
    		return;
    	}
    	CustomBannerFeeData customBannerFeeData = data.feeData;
    	bannerType = customBannerFeeData.iBannerType;
    	jumpUrl = customBannerFeeData.strJumpUrl;
    	// Any other iBannerConfType still stores the type and URL, but changes no view and loads
    	// no image.
    	switch (customBannerFeeData.iBannerConfType)
    	{
    	// Type 0 lets the icon fill the root and hides the texts and divider; the banner is
    	// offered only when the image reaches setCommonState.
    	case 0:
    		this.titleText.setVisibility(View.GONE);
    		this.buttonText.setVisibility(View.GONE);
    		this.divider.setVisibility(View.GONE);
    		android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.FILL_PARENT);
    		lp.setMargins(0, 0, 0, 0);
    		this.icon.setLayoutParams(lp);
    		setBannerImageDrawble(customBannerFeeData.strBannerUrl);
    		this.root.setVisibility(View.VISIBLE);
    		this.root.setBackgroundColor(this.getResources().getColor(2131558426));
    		break;
    	// Type 1 places a 20 dp icon with a 12 dp start margin beside the title, divider and
    	// button; the banner is offered at once and again when the image arrives.
    	case 1:
    		lp = new android.widget.LinearLayout.LayoutParams(ViewUtils.dpToPx(20.0F),ViewUtils.dpToPx(20.0F));
    		lp.setMargins(ViewUtils.dpToPx(12.0F),0, 0, 0);
    		icon.setLayoutParams(lp);
    		setBannerImageDrawble(customBannerFeeData.strIconUrl);
    		this.titleText.setText(customBannerFeeData.strText);
    		this.buttonText.setText(customBannerFeeData.strButtonText);
    		this.titleText.setVisibility(View.VISIBLE);
    		this.buttonText.setVisibility(View.VISIBLE);
    		this.divider.setVisibility(View.VISIBLE);
    		this.root.setVisibility(View.VISIBLE);
    		this.root.setBackgroundResource(2130840895);
    		this.hidden = true;
    		this.tryShow();
    		break;
    	}
        
    }
    @Override
    public int getBannerId()
    {
        return 21;
    }
    
    @Override
    public int getBannerPosition()
    {
    	return 500; 
    }
    public void setBannerImageDrawble(String url)
    {
        ImageLoader imageloader = ImageLoader.getInstance();
        // When loadImage returns null, the drawable can arrive later through
        // TopBannerImageListener, whose runnable $4$1 calls setCommonState.
        Drawable drawable = imageloader.loadImage(url, new TopBannerImageListener(this));
        // setCommonState uses icon without a check, so every caller needs inflate2 to have run.
        if(drawable != null && this.icon != null)
        {
        	setCommonState(drawable);
        }
    }
    
    public void setCommonState(Drawable bannerDrawable)
    {
    	this.icon.setImageDrawable(bannerDrawable);
        this.icon.setVisibility(View.VISIBLE);
    	this.hidden = true;
    	this.tryShow();
    	// A feed refresh for the logged-in user's uin is requested only when the banner has a host
    	// with a handler.
    	if(this.bannerHost != null && this.bannerHost.getHandler() != null)
    	{
    		FeedCacheManager.getInstance().requestRefresh(this.bannerHost.getHandler(), LoginData.getInstance().getUin(), 1, 1);
		}
    	// The report uses the bannerType stored by the latest accepted bindData.
    	ClickReportHelper.reportClickStatus(bannerType, false);
    	QZLog.info("YellowDiamondTopBanner", "@banershowupdate BannerData xiugai lp.height =" + this.icon.getHeight() + " width = " + this.icon.getWidth());
    	QZLog.info("YellowDiamondTopBanner","@banershow test xiugai ");
    }
}
