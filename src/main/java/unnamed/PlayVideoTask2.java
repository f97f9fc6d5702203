/*
 * Runnable that starts playback on the adapter's video page. It takes child 0 of the container as
 * videoLayout when that child is a FaceRelativeLayout, gives that layout's video view to
 * BaseVideoManager in a one-element list, and hides the layout's center icon.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.FaceRelativeLayout;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.LinkedList;
import java.util.List;

import mqq.app.MobileQQ;

class PlayVideoTask2 implements Runnable {
    final PictureAdapter adapter;

    PlayVideoTask2(PictureAdapter adapter) {
        this.adapter = adapter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

    }

    @Override
    public void run() {
        QZLog.i("PictureAdapter", "playVideoRunable");
        // If child 0 is missing or of another type, the instanceof test fails and any earlier
        // videoLayout is kept and played.
        if(adapter.container.getChildAt(0) instanceof FaceRelativeLayout){
            adapter.videoLayout = (FaceRelativeLayout)adapter.container.getChildAt(0);
        }
        if(adapter.videoLayout != null){
            // BaseVideoManager takes a list, so the single video view is wrapped in one.
            List list = new LinkedList();
            list.add(adapter.videoLayout.videoView);
            BaseVideoManager.getInstance().playVideos(list);
            adapter.videoLayout.centerIcon.setVisibility(View.INVISIBLE);

        }

    }
}
