/*
 * Shows a blog title in a CellTextView taken from an inflated layout, and hides it when the title
 * is empty. The constructor stores the context before initView runs, because inflation reads it.
 * initView ends with setTitle(""), so the title starts hidden.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.detail.AbsBlogDetailTitle;


public class BlogDetailTitle extends AbsBlogDetailTitle {

    CellTextView feedTitle;

    Context mContext;

    public BlogDetailTitle(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    @Override
    public void setTitle(String title) {
        // Visibility is decided before null is replaced with an empty string, so both null and
        // empty titles hide the view.
        boolean isTextVisiable = TextUtils.isEmpty(title) ? false : true;
        if(TextUtils.isEmpty(title))
        {
            title = "";
        }
        feedTitle.setVisibility(isTextVisiable ? View.VISIBLE : View.GONE);
        feedTitle.setParseUrl(true);
        // One resource color is used for the text, its highlights and any parsed links.
        int textColor = FeedResources.getResourceIntB(3);
        feedTitle.setUrlColorRes(textColor);
        feedTitle.setRichText(title, textColor, textColor, textColor);
        feedTitle.setFocusable(true);
        feedTitle.setContentDescription(title);
    }

    void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout layout = (LinearLayout) inflater.inflate(FeedResources.getResourceIntG(1660), null);
        addView(layout);
        feedTitle = (CellTextView) findViewById(FeedResources.getResourceIntH(2290));
        setTitle("");
    }

    @Override
    public void setTextBold(boolean isBold) {
        feedTitle.setTextBold(isBold);
    }

    @Override
    public void setNeedBackground(boolean isNeedBackground) {
        if (isNeedBackground) {
            // Passing false does not remove a background that an earlier call set.
            feedTitle.setBackgroundColor(FeedResources.getResourceIntB(20));
        }
    }
}
