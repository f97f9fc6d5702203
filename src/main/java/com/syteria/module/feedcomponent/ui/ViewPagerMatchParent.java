/*
 * A CenterViewPager subclass that adds no behaviour of its own: both constructors pass their
 * arguments to the parent, and the one-argument constructor also references a class when a static
 * flag is set.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import mqq.app.MobileQQ;

public class ViewPagerMatchParent extends CenterViewPager {

    public ViewPagerMatchParent(Context context) {
        super(context);
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES){
            MobileQQ.class.getName();
        }
    }

    public ViewPagerMatchParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
