// Stand-in for the host app (com.tencent.mobileqq.activity.aio.audiopanel.ChangeVoiceListAdapter): lists voice-change effects four to a row as ChangeVoiceViews.
package com.tencent.mobileqq.activity.aio.audiopanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.tencent.mobileqq.voicechange.VoiceChangeData;

import java.util.ArrayList;

public class ChangeVoiceListAdapter extends BaseAdapter {

    private static final int PER_ROW = 4;

    private final Context mContext;
    /** The effects shown, VoiceChangeData items. */
    public ArrayList items = new ArrayList();
    public View.OnClickListener clickListener;
    public boolean isEditButtonVisible;
    public int selectedType = -1;
    public int selectedPosition = -1;

    public ChangeVoiceListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return (items.size() + PER_ROW - 1) / PER_ROW;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < PER_ROW; i++) {
                row.addView(new ChangeVoiceView(mContext), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        for (int i = 0; i < PER_ROW; i++) {
            ChangeVoiceView v = (ChangeVoiceView) row.getChildAt(i);
            int index = position * PER_ROW + i;
            if (index < items.size()) {
                VoiceChangeData data = (VoiceChangeData) items.get(index);
                v.setVisibility(View.VISIBLE);
                v.setVoiceData(data);
                v.setState(data.voiceId == selectedType ? 2 : 1);
                v.setOnClickListener(clickListener);
            } else {
                v.setVisibility(View.INVISIBLE);
                v.setVoiceData(null);
                v.setOnClickListener(null);
            }
        }
        return row;
    }
}
