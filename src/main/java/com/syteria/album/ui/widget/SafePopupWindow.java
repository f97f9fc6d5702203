/*
 * Wraps PopupWindow so that each show call is skipped when the Context it was built with is a
 * finishing Activity, and any exception thrown while showing is swallowed. The Context is held
 * only weakly, so the popup does not keep it alive; once it has been collected the check passes
 * and the show is attempted. The gravity variant of showAsDropDown does nothing below API 19.
 */
package com.syteria.album.ui.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class SafePopupWindow extends PopupWindow {
    private WeakReference contextRef = null;

    public SafePopupWindow(Context context) {
        super(context);
        contextRef = new WeakReference(context);
    }

    public SafePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        contextRef = new WeakReference(context);
    }

    public SafePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        contextRef = new WeakReference(context);
    }

    /**
     * Constructors without a Context take the one from the content view.
     */
    public SafePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        contextRef = new WeakReference(contentView.getContext());
    }

    public SafePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        contextRef = new WeakReference(contentView.getContext());
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Context context = (Context) contextRef.get();
        // A finishing Activity makes the call return with the popup not shown; any other Context,
        // or none, lets it through.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        
        // Exceptions from the platform show call are caught and dropped, so a failed show leaves
        // the popup hidden without reporting anything.
        try {
            super.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        Context context = (Context) contextRef.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            super.showAsDropDown(anchor);
        } catch (Exception e) {
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        Context context = (Context) contextRef.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e) {
        }
    }
    
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        Context context = (Context) contextRef.get();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Below API 19 the call does nothing rather than falling back to the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            } catch (Exception e) {
            }
        }
    }
}
