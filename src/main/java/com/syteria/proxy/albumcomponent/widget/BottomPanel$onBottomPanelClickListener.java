/*
 * Callbacks that BottomPanel fires, one per bottom-bar button, each given the clicked view.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.view.View;

public interface BottomPanel$onBottomPanelClickListener {
    void onFirstButtonClick(View v);

    void onSecondButtonClick(View v);

    void onMoveButtonClick(View v);

    void onRepostButtonClick(View v);

    void onLastButtonClick(View v);
}
