/*
 * A square tile view that shows a local drawable, a remote image URL, or an ad banner cover with
 * optional count and nick overlays. Each constructor calls initViews, which inflates the layout,
 * keeps the child views in fields and turns off clicking on the root and the text views. The
 * setVideoBannerImageViewContent overloads then resize the root to a given side length, load the
 * image and show or hide the overlays. Only the banner overload, with its flag set, turns clicking
 * on the root back on.
 */
package com.syteria.component;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class VideoBannerImageView extends RelativeLayout
{
    private ImageView badgeIcon;
    private ImageView countIcon;
    private CellTextView countText;
    private AsyncImageView coverImage;
    private RelativeLayout coverLayout;
    private RelativeLayout infoLayout;
    private CellTextView nickText;
    private AsyncImageView placeholderImage;
    private View rootView;

    public VideoBannerImageView(Context paramContext)
    {
        super(paramContext);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        initViews(paramContext);
    }

    public VideoBannerImageView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        initViews(paramContext);
    }

    public VideoBannerImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        initViews(paramContext);
    }

    private void initViews(Context paramContext)
    {
        // Because attachToRoot is true, inflate adds the layout's content as children of this view
        // and returns this view, so resizing rootView later resizes the whole tile.
        this.rootView = LayoutInflater.from(paramContext).inflate(2130970608, this, true);
        this.coverImage = ((AsyncImageView)this.rootView.findViewById(2131371310));
        this.coverImage.setDefaultImage(2130842544);
        this.coverImage.setClickable(false);
        this.coverImage.setAdjustViewBounds(false);
        this.placeholderImage = ((AsyncImageView)this.rootView.findViewById(2131371311));
        this.placeholderImage.setClickable(false);
        this.placeholderImage.setAdjustViewBounds(false);
        this.coverLayout = ((RelativeLayout)this.rootView.findViewById(2131371313));
        this.countIcon = ((ImageView)this.rootView.findViewById(2131371315));
        this.countText = ((CellTextView)this.rootView.findViewById(2131371316));
        // The count and nick texts each get a 12dp size converted to pixels and are limited to a
        // single line.
        this.countText.setTextSize(ViewUtils.dpToPx(12.0F));
        this.countText.setMaxLine(1);
        this.countText.setEllipsisStr("");
        this.infoLayout = ((RelativeLayout)this.rootView.findViewById(2131371317));
        this.nickText = ((CellTextView)this.rootView.findViewById(2131371319));
        this.nickText.setTextSize(ViewUtils.dpToPx(12.0F));
        this.nickText.setMaxLine(1);
        this.nickText.setEllipsisStr("");
        this.badgeIcon = ((ImageView)this.rootView.findViewById(2131371312));
        this.rootView.setClickable(false);
        this.countText.setClickable(false);
        this.countText.setCellClickable(false);
        this.countText.setLongclickable(false);
        this.nickText.setClickable(false);
        this.nickText.setCellClickable(false);
        this.nickText.setLongclickable(false);
    }

    /**
     * Shows the drawable resource paramInt1 fitted without cropping into a square of side
     * paramInt2, and hides the cover overlay, the info area, the badge and the placeholder.
     */
    public void setVideoBannerImageViewContent(int paramInt1, int paramInt2)
    {
        if (this.coverLayout != null)
            this.coverLayout.setVisibility(View.INVISIBLE);
        if (this.infoLayout != null)
            this.infoLayout.setVisibility(View.INVISIBLE);
        if (this.rootView != null)
        {
            // The existing layout params object is edited and then set back, and setting it makes
            // the view lay itself out again at the new size.
            ViewGroup.LayoutParams localLayoutParams = this.rootView.getLayoutParams();
            localLayoutParams.width = paramInt2;
            localLayoutParams.height = paramInt2;
            this.rootView.setLayoutParams(localLayoutParams);
        }
        // Unlike the views above, badgeIcon and placeholderImage get no null check, so this relies
        // on initViews having found them in the layout.
        this.badgeIcon.setVisibility(View.INVISIBLE);
        if (this.coverImage != null)
        {
            this.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.coverImage.setImageResource(paramInt1);
        }
        this.placeholderImage.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the banner is null or has no cover URL, so the tile keeps its previous
     * content. Otherwise it loads the cover cropped to fill a square of side paramInt, and
     * paramBoolean decides whether the badge, the count and the info overlays are shown.
     */
    public void setVideoBannerImageViewContent(MultiBanner paramMultiBanner, boolean paramBoolean, int paramInt)
    {
        if ((paramMultiBanner != null) && (!TextUtils.isEmpty(paramMultiBanner.coverurl)))
        {
            if (this.rootView != null)
            {
                ViewGroup.LayoutParams localLayoutParams = this.rootView.getLayoutParams();
                localLayoutParams.width = paramInt;
                localLayoutParams.height = paramInt;
                this.rootView.setLayoutParams(localLayoutParams);
            }
            if (this.coverImage != null)
            {
                this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.coverImage.setAsyncClipSize(paramInt, paramInt);
                this.coverImage.setAsyncImage(paramMultiBanner.coverurl);
            }
            if (this.coverLayout != null)
                this.coverLayout.setVisibility(View.VISIBLE);
            if (paramBoolean)
            {
                this.badgeIcon.setVisibility(View.VISIBLE);
                this.countIcon.setVisibility(View.VISIBLE);
                this.countText.setVisibility(View.VISIBLE);
                this.infoLayout.setVisibility(View.VISIBLE);
                String str1 = String.valueOf(paramMultiBanner.num);
                // Counts from 10000 on are shown in units of 万, rounded half up
                if (paramMultiBanner.num >= 10000)
                {
                    // For example, 25000 leaves remainder 5000 and shows 3万, while 24999 leaves
                    // 4999 and shows 2万. A count of 9999 skips this block and shows as 9999.
                    if (paramMultiBanner.num % 10000 >= 5000)
                        str1 = String.valueOf(1 + paramMultiBanner.num / 10000) + "万";
                    else
                        str1 = String.valueOf(paramMultiBanner.num / 10000) + "万";
                }
                this.countText.setText(str1);
                // An empty nick string clears the nick text.
                if (!TextUtils.isEmpty(paramMultiBanner.strNicks))
                {
                    String str2 = paramMultiBanner.strNicks;
                    this.nickText.setText(str2);
                }
                else
                    this.nickText.setText("");
                if (this.rootView != null)
                    this.rootView.setClickable(true);
            }
            else
            {
                // With the flag off the overlays are hidden, but clicking is not turned off again,
                // so a tile made clickable by an earlier call stays clickable.
                this.badgeIcon.setVisibility(View.INVISIBLE);
                this.countIcon.setVisibility(View.INVISIBLE);
                this.countText.setVisibility(View.INVISIBLE);
                this.infoLayout.setVisibility(View.INVISIBLE);
                this.infoLayout.setVisibility(View.INVISIBLE);
            }
            // The placeholder is hidden only when content was applied. An early return on a
            // missing cover leaves it as it was.
            this.placeholderImage.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a remote image from paramString, fitted without cropping into a square of side
     * paramInt. Unlike the banner overload, it first hides the cover and info overlays and sets no
     * clip size.
     */
    public void setVideoBannerImageViewContent(String paramString, int paramInt)
    {
        if (this.coverLayout != null)
            this.coverLayout.setVisibility(View.INVISIBLE);
        if (this.infoLayout != null)
            this.infoLayout.setVisibility(View.INVISIBLE);
        if (this.rootView != null)
        {
            ViewGroup.LayoutParams localLayoutParams = this.rootView.getLayoutParams();
            localLayoutParams.width = paramInt;
            localLayoutParams.height = paramInt;
            this.rootView.setLayoutParams(localLayoutParams);
        }
        this.badgeIcon.setVisibility(View.INVISIBLE);
        if (this.coverImage != null)
        {
            this.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.coverImage.setAsyncImage(paramString);
        }
        this.placeholderImage.setVisibility(View.GONE);
    }
}
