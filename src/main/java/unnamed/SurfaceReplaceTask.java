/*
 * Swaps a video's TextureView. It removes the old view, builds a new one through initTextureView
 * and inserts it at the given child index, logging before and after.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

public class SurfaceReplaceTask implements Runnable {
    final BaseVideo video;
    final View oldView;
    final int index;

    public SurfaceReplaceTask(BaseVideo video, View oldView, int index) {
        this.video = video;
        this.oldView = oldView;
        this.index = index;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        PlayerUtils.log(4, video.tag, "releaseSurface release old TextureView " + oldView);
        video.removeView(oldView);
        video.initTextureView();
        // This reads video.textureView after initTextureView, so the view added is whatever that
        // call left in the field.
        video.addView(video.textureView, index);
        PlayerUtils.log(4, video.tag, "releaseSurface init new TextureView " + video.textureView);
    }
}
