/*
 * Callback through which a like view reports each touch outcome, passing the view itself.
 */
package com.syteria.module.feedcomponent.ui.common;

import android.view.View;

import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

public interface SuperLikeView$OnEventBack
    {
        void onEvent(SuperLikeAnimator$Event event, View superLikeView);
    }
