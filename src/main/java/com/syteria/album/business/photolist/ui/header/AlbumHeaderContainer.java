/*
 * Stacks a vertical content column under a full-size mask in a frame that sizes itself as a list
 * row. Callers add and remove content views through the column. setLayerStatus shows or hides the
 * mask. While the mask is shown, every touch is intercepted so the content beneath gets none.
 */
package com.syteria.album.business.photolist.ui.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.widget.AbsListView;
import android.view.ViewGroup;

public class AlbumHeaderContainer extends FrameLayout {

    private LinearLayout contentLayout;
    private boolean layerShown = false;
    private ImageView maskView;

    public AlbumHeaderContainer(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(@NonNull Context context) {
        // Uses the list widget's own layout params, which a view placed inside that list must
        // carry.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.maskView = new ImageView(context);
        this.maskView.setBackgroundColor(getResources().getColor(2131558596));
        this.maskView.setVisibility(View.GONE);
        this.contentLayout = new LinearLayout(context);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        addView(this.contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the content column, so the mask draws above it and, at match-parent in both
        // directions, covers the whole frame.
        addView(this.maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addContent(View v) {
        if (v != null) {
            this.contentLayout.addView(v);
        }
    }

    public void removeContent(View v) {
        if (v != null) {
            this.contentLayout.removeView(v);
        }
    }

    /**
     * The mask's visibility and layerShown are always changed together, so interception matches
     * what is on screen.
     */
    public void setLayerStatus(boolean status) {
        if (status) {
            this.maskView.setVisibility(View.VISIBLE);
            this.layerShown = true;
            return;
        }
        this.maskView.setVisibility(View.GONE);
        this.layerShown = false;
    }

    /**
     * Returning true while the layer is shown routes each gesture to this container instead of the
     * content children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.layerShown;
    }
}
