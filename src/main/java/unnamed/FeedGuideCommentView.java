/*
 * Holds the guide strip of a feed detail: an icon, a divider and a text label, all looked up in a
 * supplied root view. Binding a feed stores it and starts loading the comment icon URL from
 * FeedGlobalEnv2. The image is scaled to a 20dp square into guideDrawable, first from what
 * ImageLoader returns at once and later from GuideCommentImageCallback. Taps on the icon or the
 * label go to GuideCommentClickListener, which reads feedData and sends messages to the shared
 * handler. A feed must therefore be bound before the icon is tapped.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.lang.ref.WeakReference;
import com.syteria.util.ViewUtils;

public class FeedGuideCommentView
{
    /**
     * These five message codes run from 8192 to 8196. GuideCommentClickListener sends these same
     * values through the handler.
     */
    public static final int TYPE_RAPID_COMMENT = 8192;
    public static final int TYPE_RED_POCKET = 8193;
    public static final int TYPE_CLICK_ICON = 8194;
    public static final int TYPE_TEXT_ACTION = 8195;
    public static final int TYPE_PRESENT = 8196;
    Context context;
    Handler handler;
    BusinessFeedData feedData;
    String guideUrl;
    static Bitmap guideIcon = FeedGlobalEnv2.getInstance().getCacheDir(AreaManager.GUIDE_COMMENT_PRESENT_ICON);
    private View rootView;
    private View divider;
    private ImageView iconView;
    private TextView textView;
    public Drawable guideDrawable;
    private View.OnClickListener clickListener = new GuideCommentClickListener(this);

    /**
     * rootView must be assigned before the lookups below, because findViewById reads it. The icon
     * and text lookups must each find a view, or setting their listeners throws a
     * NullPointerException.
     */
    public FeedGuideCommentView(Context context, Handler handler, View rootView)
    {
        this.context = context;
        this.handler = handler;
        this.rootView = rootView;
        this.iconView = ((ImageView)findViewById(2131432568));
        this.iconView.setOnClickListener(this.clickListener);
        this.divider = findViewById(2131432569);
        this.textView = ((TextView)findViewById(2131432570));
        this.textView.setOnClickListener(this.clickListener);
    }

    private View findViewById(int id) {
        return this.rootView.findViewById(id);
    }

    public void bindFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
        loadGuideIcon(FeedGlobalEnv2.getInstance().getCommentIconUrl());
    }

    public void loadGuideIcon(String paramString) {
        this.guideUrl = paramString;
        // Cleared first, so a null URL leaves no drawable from an earlier feed.
        this.guideDrawable = null;
        if (paramString != null) {
            // The weak reference keeps the loader's pending callback from holding the icon view
            // alive.
            WeakReference localWeakReference = new WeakReference(this.iconView);
            GuideCommentImageCallback localGuideCommentImageCallback = new GuideCommentImageCallback(this, localWeakReference);
            Drawable localDrawable = ImageLoader.getInstance().loadImage(paramString, localGuideCommentImageCallback);
            FeedEnv localFeedGlobalEnv = FeedEnv.getInstance();
            Context localContext = this.context;
            this.guideDrawable = localFeedGlobalEnv.getScaledDrawable(localContext, localDrawable, ViewUtils.dipToPx(20.0F), ViewUtils.dipToPx(20.0F));
        }
    }

    /**
     * Only the divider and the icon are hidden, and the text label stays. Nothing is hidden when
     * no feed has been bound.
     */
    public void hideGuide() {
        if (this.feedData != null) {
            this.divider.setVisibility(View.GONE);
            this.iconView.setVisibility(View.GONE);
        }
    }

    public View getRootView() {
        return rootView;
    }
}
