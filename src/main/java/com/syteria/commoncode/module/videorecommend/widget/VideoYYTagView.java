/*
 * Inflates its own layout, keeps the container, text and logo children, and in setData shows a
 * YYTag's logo and content; hide and show toggle visibility.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.YYTag;
import com.syteria.widget.AsyncImageView;

public class VideoYYTagView extends FrameLayout
{
    public static final String TAG = "VideoYYTagView";
    private LinearLayout tagContainer;
    private VideoRecommendInfo recommendInfo;
    private YYTag yyTag;
    private AsyncImageView logoImage;
    private TextView tagText;

    public VideoYYTagView(Context context)
    {
        super(context);
        initView(context);
    }

    public VideoYYTagView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public VideoYYTagView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as root attaches the layout's views as children of this FrameLayout; the
     * lookups below return null if nothing was inflated, which setData guards against.
     */
    private void initView(Context paramContext)
    {
        LayoutInflater inflater = LayoutInflater.from(paramContext);
        if (inflater != null)
            inflater.inflate(R.layout.video_yy_tag_view, this);
        this.tagContainer = ((LinearLayout)findViewById(R.id.tag_container));
        this.tagText = ((TextView)findViewById(R.id.tag_text));
        this.logoImage = ((AsyncImageView)findViewById(R.id.tag_logo));
    }

    /**
     * Both references are stored even for a null tag, so getYyTag then returns null while the
     * child views keep what they last showed. The tag is also set on the container so code holding
     * only that view can read it back with getTag.
     */
    public void setData(YYTag paramYYTag, VideoRecommendInfo paramVideoRecommendInfo)
    {
        this.yyTag = paramYYTag;
        this.recommendInfo = paramVideoRecommendInfo;
        if (paramYYTag != null)
        {
            if (this.logoImage != null)
                this.logoImage.setAsyncImage(paramYYTag.logo);
            if (this.tagText != null)
                this.tagText.setText(paramYYTag.content);
            if (this.tagContainer != null)
            {
                this.tagContainer.setTag(paramYYTag);
            }
        }
    }

    public YYTag getYyTag()
    {
        return this.yyTag;
    }

    public void hide()
    {
        // GONE also frees the view's space in layout, unlike INVISIBLE.
        setVisibility(GONE);
    }

    public void show()
    {
        setVisibility(VISIBLE);
    }

}
