package com.syteria.homepage.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The list of a home page the viewer may not see: under the header it shows one row, the guest
 * panel of the cover controller.
 */
public class CoverAdapter extends BaseAdapter {
    final QzoneHomePageBaseFragment fragment;

    public CoverAdapter(QzoneHomePageBaseFragment fragment) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.coverController != null && fragment.coverController.getRootView() != null ? 1 : 0;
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
        return fragment.coverController.getRootView();
    }
}
