package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.component.media.image.view.AsyncImageView;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.VideoRecommendHolder;

/**
 * The recommended videos under a video feed on the detail page: one row a video, its cover and
 * title. A tap on a row is told to the click listener as FEEDVIDEO_PLAY_RECOMMEND with the row's
 * holder.
 */
public class FeedRecommVideoView extends LinearLayout implements View.OnClickListener {
    OnFeedElementClickListener elementClickListener;
    int feedPosition;

    public FeedRecommVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        setOrientation(VERTICAL);
    }

    public void setOnFeedElementClickListener(OnFeedElementClickListener listener) {
        this.elementClickListener = listener;
    }

    public void setFeedPosition(int position) {
        this.feedPosition = position;
    }

    public void setData(ArrayList<VideoRecommendHolder> videos) {
        removeAllViews();
        if (videos == null) {
            return;
        }
        int coverSize = AreaConst.dp1 * 60;
        for (VideoRecommendHolder video : videos) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setTag(video);
            row.setOnClickListener(this);
            AsyncImageView cover = new AsyncImageView(getContext());
            cover.setAsyncImage(video.url);
            row.addView(cover, new LinearLayout.LayoutParams(coverSize, coverSize));
            TextView title = new TextView(getContext());
            title.setText(video.title);
            row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        if (elementClickListener != null) {
            elementClickListener.onClick(v, FeedElement.FEEDVIDEO_PLAY_RECOMMEND, feedPosition, v.getTag());
        }
    }
}
