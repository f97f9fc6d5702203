package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syteria.app.ImageEnvImpl;
import com.syteria.app.ImageLogger;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.ImageManagerEnv$ImageDownloaderListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host's avatar answer ("com.tencent.qqhead.getheadresp") completes a pending avatar download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class HeadRespReceiverTest {

    @Test
    public void headAnswerCompletesTheAvatarDownload() throws Exception {
        final StringBuilder done = new StringBuilder();
        ImageEnvImpl env = new ImageEnvImpl();
        ImageEnvImpl.init(BaseApplicationImpl.getContext(), env, new ImageLogger());
        env.newDownloader(new ImageManagerEnv$ImageDownloaderListener() {
            public void onDownloadCanceled(String url) {}
            public void onDownloadFailed(String url) {}
            public void onDownloadProgress(String url, long totalSize, float progress) {}
            public void onDownloadSucceed(String url, String path, boolean noCache) { done.append(url); }
            public void onStreamDownloadProgress(String url, String path) {}
        }).download("avatar://12345", null, false);

        File head = new File(RuntimeEnvironment.getApplication().getCacheDir(), "12345.png");
        FileOutputStream out = new FileOutputStream(head);
        out.write(new byte[] {1, 2, 3});
        out.close();
        ArrayList<String> uins = new ArrayList<String>();
        uins.add("12345");
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(head.getAbsolutePath());
        Intent answer = new Intent("com.tencent.qqhead.getheadresp");
        answer.putStringArrayListExtra("uinList", uins);
        answer.putStringArrayListExtra("headPathList", paths);
        // The host that answers holds the answer permission; here the answer is sent from this process.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.tencent.qqhead.permission.getheadresp");
        RuntimeEnvironment.getApplication().sendBroadcast(answer);
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is handled on a ThreadManager worker.
        for (int i = 0; i < 500 && done.length() == 0; i++) Thread.sleep(20);
        assertEquals("avatar://12345", done.toString());
        assertEquals(0, env.retryInfos.size());
    }
}
