package com.syteria.module.covercomponent;

import android.content.Context;
import android.widget.FrameLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.covercomponent.ui.QZoneCoverContainer;
import com.syteria.proxy.covercomponent.ICoverComponentUI;
import com.syteria.proxy.covercomponent.adapter.CoverResAdapter;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;

import mqq.app.MobileQQ;

/**
 * Builds the cover container of a space page.
 */
public class CoverComponentUiImpl implements ICoverComponentUI {

    public CoverComponentUiImpl() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public IQZoneCoverContainer getCoverContainerInstance(Context context, FrameLayout parent, long uin, CoverResAdapter resAdapter) {
        return new QZoneCoverContainer(context, parent);
    }
}
