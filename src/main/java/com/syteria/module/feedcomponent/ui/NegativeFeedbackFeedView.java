package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;

import mqq.app.MobileQQ;

/**
 * Panel that lists a feed's negative feedback choices (its CellNegativeFeedback): the title line,
 * one row per reason and the button text.
 */
public class NegativeFeedbackFeedView extends LinearLayout {
    public NegativeFeedbackFeedView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setOrientation(VERTICAL);
    }

    public void setData(BusinessFeedData feedData, int style) {
        removeAllViews();
        CellNegativeFeedback cell = feedData != null ? feedData.cellNegativeFeedback : null;
        if (cell == null) {
            return;
        }
        addLine(cell.leftTitle);
        if (cell.nagativeFbInfos != null) {
            for (CellNegativeFeedback.negativeFbInfo info : cell.nagativeFbInfos) {
                addLine(TextUtils.isEmpty(info.tag_name) ? info.fb_name : info.fb_name + " " + info.tag_name);
            }
        }
        addLine(cell.buttonTxt);
    }

    private void addLine(String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView line = new TextView(getContext());
            line.setText(text);
            addView(line);
        }
    }
}
