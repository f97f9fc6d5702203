package com.tencent.mobileqq.qzoneplayer.video;

import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;

import java.util.ArrayList;

/**
 * Told the server's answer on whether video urls may be played: one entry per url it answered.
 */
public interface onVideoIllegalCallback {
    void onVideoIllegalChecked(ArrayList<VideoIllegalInfo> illegalInfos);
}
