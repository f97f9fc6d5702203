package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.widget.AsyncImageView;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.model.CoverCacheData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUserHomeCoverTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** The own home page's header and a friend's (as guest) show the picture of the cover kept for the host. */
    @Test
    public void headerShowsTheCachedCover() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        for (long uin : new long[] {20001L, 30012L}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover" + uin + ".png");
            FileOutputStream out = new FileOutputStream(picture);
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            CoverCacheData cover = new CoverCacheData();
            cover.uin = uin;
            cover.coverInfo = new HashMap<String, String>();
            cover.coverInfo.put("url", picture.getAbsolutePath());
            ((ICoverComponentService) CoverComponentProxy.instance.getServiceInterface()).saveCoverIntoCache(cover);

            QZoneUserHomeActivity home = UserHomes.start(uin).setup().get();
            AsyncImageView coverView = (AsyncImageView) home.fragment.coverContainer.getAttachView();
            // the image loader decodes on its own thread
            for (int i = 0; i < 500 && coverView.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(picture.getAbsolutePath(), coverView.getAsyncImage());
            assertNotNull(coverView.getDrawable());
        }
    }
}
