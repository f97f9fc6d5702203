package com.syteria.commoncode.module.videorecommend.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.syteria.module.feedcomponent.ui.FeedPicTextCardView;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.widget.QZonePullToRefreshListView;

/**
 * Brings the Weishi download's state to the Weishi cards of a feed list.
 */
public class WeishiButtonUpdater {

    /**
     * Puts buttonState (the text the Weishi entry shows as its download goes) on the button of the
     * Weishi cards on screen in listView, and has the list bind them again to show it.
     */
    public static void updateListViewWeiShiButtonState(QZonePullToRefreshListView listView, String buttonState) {
        if (listView == null || TextUtils.isEmpty(buttonState)) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < listView.getChildCount(); i++) {
            changed |= setWeishiButtonText(listView.getChildAt(i), buttonState);
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof WrapperListAdapter) {
            adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        }
        if (changed && adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    private static boolean setWeishiButtonText(View view, String buttonText) {
        if (view instanceof FeedPicTextCardView) {
            CellBottomRecomm recomm = FeedPicTextCardView.getRecomm((FeedPicTextCardView) view);
            if (recomm == null || recomm.anonymity != CellBottomRecomm.TYPE_WEISHI || buttonText.equals(recomm.buttontext)) {
                return false;
            }
            recomm.buttontext = buttonText;
            return true;
        }
        boolean changed = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                changed |= setWeishiButtonText(((ViewGroup) view).getChildAt(i), buttonText);
            }
        }
        return changed;
    }
}
