/*
 * Avatar view built on AsyncImageView. Each constructor sets fit-to-bounds scaling, the shared
 * oval processor, the default avatar, the foreground selector and the quality preference. An
 * avatar is loaded by url through setAsyncImage, or from a number, and resetAvatar falls back to
 * the recorded default resource. onDraw adds an optional square icon in the bottom right corner,
 * sized from the view's width.
 */
package com.syteria.widget;

import com.syteria.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.processor.OvalProcessor;

import mqq.app.MobileQQ;

public class AvatarImageView extends AsyncImageView
{
    private int defaultImageRes;
    
    private int pendingFlag;
    
    private int selector = R.drawable.bg_texture;
    
    /**
     * One static processor shared by every AvatarImageView.
     */
    public static final OvalProcessor ovalProcessor = new OvalProcessor();
    
    private String avatarUrl;

    /**
     * Kinds of the small icon drawn at the avatar's bottom right corner (setRightCornerIcon).
     */
    public static final int RIGHT_CORNER_TYPE_DEFAULT = 0;
    public static final int RIGHT_CORNER_TYPE_VIP = 1;

    private Drawable rightCornerIcon;

    private int rightCornerIconType = RIGHT_CORNER_TYPE_DEFAULT;
    
    public AvatarImageView(Context context)
    {
        super(context);
        if (NotDoVerifyClasses.enabled)
        {
            MobileQQ.class.getName();
        }
        setScaleType(ImageView.ScaleType.FIT_XY);
        setAsyncImageProcessor(ovalProcessor);
        setDefaultAvatar(R.drawable.default_avater);
        setForeground(selector);
        setAsyncPreferQuality(true);
        pendingFlag = 0;
    }
    
    public AvatarImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setScaleType(ImageView.ScaleType.FIT_XY);
        setAsyncImageProcessor(ovalProcessor);
        setDefaultAvatar(R.drawable.default_avater);
        setForeground(selector);
        setAsyncPreferQuality(true);
        pendingFlag = 0;
    }
    
    public AvatarImageView(Context context, AttributeSet attrs)
    {
        // Delegates with defStyle 0, so it gets the same setup as the three-argument constructor.
        this(context, attrs, 0);
    }
    
    /**
     * 根据uin设置头像
     * 
     * @param uin
     */
    public void setAvatarUin(long uin)
    {
        setAvatarUrl(uin > 0 ? ("avatar://" + uin) : null);
    }
    
    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
        setAsyncImage(this.avatarUrl);
    }
    
    public void resetAvatar()
    {
        int defaultImage = defaultImageRes;
        // Changes only the field and the view; setAsyncImage is not called here.
        avatarUrl = "";
        if (defaultImage != 0)
        {
            setImageResource(defaultImage);
        }
    }
    
    /**
     * 设置头像默认图片的id
     * 
     * @param resId
     */
    
    public void setDefaultAvatar(int resId)
    {
        setDefaultImage(resId);
    }
    
    @Override
    public void setDefaultImage(int res)
    {
        super.setDefaultImage(res);
        // Recorded so resetAvatar can show it; a value of 0 leaves resetAvatar without a fallback
        // image.
        defaultImageRes = res;
    }
    
    public void setSelector(int resId)
    {
        selector = resId;
        setForeground(selector);
    }
    
    /**
     * Shows the image at url as the corner icon; a null or empty url removes it. A VIP icon is drawn
     * at a third of the avatar's width, the default one at a quarter.
     */
    public void setRightCornerIcon(String url, int type)
    {
        rightCornerIconType = type;
        // Loaded with null options; when the returned drawable is null, onDraw draws no icon.
        rightCornerIcon = TextUtils.isEmpty(url) ? null : ImageLoader.getInstance().loadImage(url, (ImageLoader.Options) null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (rightCornerIcon != null)
        {
            // Example: width 90 gives 30 for VIP and 22 for the default type, since 90 / 4
            // truncates; the icon fills that-sized square at the bottom right, drawn over the
            // avatar.
            int size = getWidth() / (rightCornerIconType == RIGHT_CORNER_TYPE_VIP ? 3 : 4);
            rightCornerIcon.setBounds(getWidth() - size, getHeight() - size, getWidth(), getHeight());
            rightCornerIcon.draw(canvas);
        }
    }
}
