/*
 * Puts a text into the video's tip text view when run, and does nothing if that view is null.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

public class VideoTextTask implements Runnable {
    final BaseVideo video;
    final String text;

    public VideoTextTask(BaseVideo video, String text) {
        this.video = video;
        this.text = text;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The null check happens when the task runs, not when it is built.
        if (BaseVideo.getTipTextView(video) != null) {
            BaseVideo.getTipTextView(video).setText(text);
        }
    }
}
