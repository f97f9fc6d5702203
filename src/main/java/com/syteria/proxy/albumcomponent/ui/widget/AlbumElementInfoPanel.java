/*
 * Wraps an album info panel view: the constructor looks up the photo-count row, the video-count
 * row and the total-count text once, and the other methods then show, hide or fill them.
 * bindAlbumData picks one of two displays: the two per-type counts, or, when both counts are zero,
 * a single total line built from albumnum. Only showCounts makes views visible, so a view hidden
 * by hideCounts or bindAlbumData stays hidden until showCounts runs.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import com.syteria.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumElementInfoPanel {
    /**
     * A null panelView leaves every view field null, and the null checks in each later method then
     * turn that method into a no-op.
     */
    public AlbumElementInfoPanel(View panelView) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        if (panelView != null) {
            rootView = panelView;
            photoRow = (LinearLayout) rootView.findViewById(R.id.album_photo_num);
            photoText = (TextView) rootView.findViewById(R.id.album_photo_num_text);

            videoRow = (LinearLayout) rootView.findViewById(R.id.album_video_num);
            videoText = (TextView) rootView.findViewById(R.id.album_video_num_text);

            totalText = (TextView) rootView.findViewById(R.id.album_total_num_text);
        }
    }

    public void hideCounts() {
        if (photoRow != null && videoRow != null && totalText != null) {
            photoRow.setVisibility(View.GONE);
            videoRow.setVisibility(View.GONE);
            totalText.setVisibility(View.GONE);
        }
    }

    public void showCounts() {
        if (photoRow != null && videoRow != null && totalText != null) {
            photoRow.setVisibility(View.VISIBLE);
            videoRow.setVisibility(View.VISIBLE);
            totalText.setVisibility(View.VISIBLE);
        }
    }

    public void bindAlbumData(AlbumCacheData album) {
        if (album != null && (photoRow != null && photoText != null && videoRow != null && videoText != null && totalText != null)) {
            int videoCount = album.videoNum;
            int photoCount = album.photoNum;

            // Example: videoNum 0, photoNum 0 and albumnum 12 hide both rows and put 12 into the
            // total line; videoNum 3 and photoNum 0 take the else branch and show 3 and 0.
            if (videoCount == 0 && photoCount == 0) {
                photoRow.setVisibility(View.GONE);
                videoRow.setVisibility(View.GONE);

                totalText.setText("共" + album.albumnum + "个照片和视频");
            } else {
                // Only the total line is hidden here; the two rows keep whatever visibility they
                // already had.
                totalText.setVisibility(View.GONE);
                videoText.setText(String.valueOf(videoCount));
                photoText.setText(String.valueOf(photoCount));
            }
        }
    }

    private View rootView;
    private LinearLayout photoRow;
    private TextView photoText;
    private LinearLayout videoRow;
    private TextView videoText;
    private TextView totalText;
}
