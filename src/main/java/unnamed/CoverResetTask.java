/*
 * Writes a text, a play info and a draw state of zero into a cover when run, so the three fields
 * change together in one queued task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import mqq.app.MobileQQ;

public class CoverResetTask implements Runnable {
    final BaseVideoCover cover;
    final String text;
    final VideoPlayInfo info;

    public CoverResetTask(BaseVideoCover cover, String text, VideoPlayInfo info) {
        this.cover = cover;
        this.text = text;
        this.info = info;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The three fields are plain assignments, and no redraw is requested here.
        cover.coverText = text;
        cover.drawState = 0;
        cover.videoPlayInfo = info;
    }
}
