/*
 * Full-width feed separator that shows one picture from a CellSeparator in an AsyncImageView.
 * setData and loadContent both resize the image view to the picture's aspect ratio before starting
 * the load, while clearData and recycle drop the data and the image again.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellSeparator;
import com.tencent.component.media.image.view.AsyncImageView;
import com.tencent.component.media.image.view.AsyncImageable.AsyncImageListener;

import mqq.app.MobileQQ;

import unnamed.FeedSeparatorClickListener;
import unnamed.FeedSeparatorImageListener;

public class FeedSeparator extends BaseFeedView
{
    CellSeparator separator;
    AsyncImageView imageView;
    View.OnClickListener clickListener;
    AsyncImageListener imageListener;
    

    public FeedSeparator(Context context, AttributeSet attrs)
    {
        super(context,attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // Both listeners are built before initViews, which attaches them to the image view and to
        // this view.
        clickListener=new FeedSeparatorClickListener(this);
        imageListener=new FeedSeparatorImageListener(this);
        initViews(context);
    }

    void initViews(Context context)
    {
        imageView=new AsyncImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        imageView.setAsyncImageListener(imageListener);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView);
        
        this.setOnClickListener(clickListener);
    }

    public void setData(CellSeparator data)
    {
        this.separator=data;
        // A null data clears the stored separator but leaves the current image shown.
        if(data!=null&&imageView!=null)
        {
        	resizeImage(data);
            imageView.setAsyncImage(data.picUrl);
            show(this);
        }
    }

    /** Sizes the image to the screen width, keeping the picture's aspect ratio. */
	private void resizeImage(CellSeparator data) 
	{
		if(data!=null&&imageView!=null&&data.picHeight>0&&data.picWidth>0)
		{
			int width=FeedGlobalEnv.getInstance().getScreenWidth();
			// Multiplying before dividing keeps integer precision: a 600x300 picture on a
			// 1080-pixel screen gives height 540. Without positive sizes the match-parent,
			// wrap-content params from initViews stay.
			int height=(data.picHeight*FeedGlobalEnv.getInstance().getScreenWidth())/data.picWidth;
			imageView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		}
	}

	@Override
    protected void loadContent()
    {
        if(separator!=null&&imageView!=null)
        {
        	resizeImage(separator);
            imageView.setAsyncImage(separator.picUrl);
            show(this);
        }
    }

    @Override
    protected boolean isLoaded()
    {
        return separator==null;
    }

    public void clearData()
    {
        this.separator=null;
        if(imageView!=null)
        {
            // Clears the image source along with the data; recycle additionally drops the
            // drawable.
            imageView.setAsyncImage(null);
        }
        
    }

    @Override
    public void recycle()
    {
        super.recycle();
        if(imageView!=null)imageView.setImageDrawable(null);
    }
    
    public boolean hasPicUrl()
    {
    	// False when no separator is set or its picture URL is null or empty.
    	return separator!=null && !TextUtils.isEmpty(separator.picUrl);
    }
}
