package com.syteria.homepage.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The list of a home page the viewer may not see: under the header it shows one row, the guest
 * info panel.
 */
public class QzoneHomePageBaseActivity$GuestPanelAdapter extends BaseAdapter {
    final QzoneHomePageBaseActivity activity;

    public QzoneHomePageBaseActivity$GuestPanelAdapter(QzoneHomePageBaseActivity activity) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.guestInfoPanel != null && activity.guestInfoPanel.getRootView() != null ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return activity.guestInfoPanel.getRootView();
    }
}
