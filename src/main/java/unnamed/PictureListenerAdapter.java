package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.publish.ui.activity.publishMoodGifIconAnim;
import com.syteria.publish.ui.activity.publishMoodGifIconAnim$GetAnimPictureListener;
import com.tencent.qphone.base.util.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import mqq.app.MobileQQ;

/**
 * Runs off the main thread: reads the gif icon animation's frames from its folder, in file name
 * order, and hands them to the listener on the main thread. While the folder holds no frames the
 * animation is downloaded instead and the listener is not called.
 */
public class PictureListenerAdapter implements Runnable {
    final publishMoodGifIconAnim$GetAnimPictureListener listener;

    public PictureListenerAdapter(publishMoodGifIconAnim$GetAnimPictureListener listener) {
        this.listener = listener;
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        File[] files = new File(publishMoodGifIconAnim.getAnimResDir()).listFiles();
        if (files == null || files.length == 0) {
            publishMoodGifIconAnim.downloadAnimRes();
            return;
        }
        Arrays.sort(files);
        final ArrayList pictures = new ArrayList();
        for (File file : files) {
            if (file.isFile()) {
                pictures.add(new BitmapDrawable(BaseApplication.getContext().getResources(), file.getPath()));
            }
        }
        FeedGlobalEnv.getInstance().postMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onAnimPicturesLoaded(pictures);
            }
        });
    }
}
