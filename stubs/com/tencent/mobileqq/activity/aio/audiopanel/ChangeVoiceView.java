// Stand-in for the host app (com.tencent.mobileqq.activity.aio.audiopanel.ChangeVoiceView): one voice-change effect button (icon and name) with its selection state.
package com.tencent.mobileqq.activity.aio.audiopanel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mobileqq.voicechange.VoiceChangeData;

public class ChangeVoiceView extends LinearLayout {

    /** 1 normal, 2 selected. */
    private int mState = 1;
    public VoiceChangeData voiceData;
    public int voiceType;
    private final ImageView mIcon;
    private final TextView mName;

    public ChangeVoiceView(Context context) {
        this(context, null);
    }

    public ChangeVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        mName = new TextView(context);
        mName.setGravity(Gravity.CENTER);
        addView(mIcon);
        addView(mName);
    }

    public void setVoiceData(VoiceChangeData data) {
        voiceData = data;
        voiceType = data == null ? 0 : data.voiceId;
        mName.setText(data == null ? null : data.name);
        if (data != null && data.icon != null && data.icon.resId != 0) {
            mIcon.setImageResource(data.icon.resId);
        } else {
            mIcon.setImageDrawable(null);
        }
    }

    public void setState(int state) {
        mState = state;
        mName.setTextColor(state == 2 ? Color.rgb(0x12, 0xB7, 0xF5) : Color.DKGRAY);
    }

    public int getState() {
        return mState;
    }

    /** Playback progress of this effect; the stand-in shows none. */
    public void updateProgress(int progress, int playTime, int level) {
    }
}
