package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.syteria.R;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneFamousSpaceCoverTest {

    @After
    public void signOut() {
        UserHomes.signOut();
    }

    /** A famous page's header shows the picture of the cover kept for its host (no web cover background is configured). */
    @Test
    public void headerShowsTheCachedCover() throws Exception {
        com.syteria.common.TestAccount.signIn(20001L);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        CoverCacheData cover = new CoverCacheData();
        cover.uin = 30011L;
        cover.coverInfo = new HashMap<String, String>();
        cover.coverInfo.put("url", picture.getAbsolutePath());
        ((ICoverComponentService) CoverComponentProxy.instance.getServiceInterface()).saveCoverIntoCache(cover);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", 30011L);
        QZoneFamousSpaceHomePageActivity page = Robolectric.buildActivity(QZoneFamousSpaceHomePageActivity.class, intent).setup().get();
        QzoneHomePageBaseFragment fragment = (QzoneHomePageBaseFragment) page.getFragmentManager().findFragmentById(R.id.fragment_container);
        AsyncImageView coverView = (AsyncImageView) fragment.coverContainer.getAttachView();
        // the image loader decodes on its own thread
        for (int i = 0; i < 500 && coverView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(picture.getAbsolutePath(), coverView.getAsyncImage());
        assertNotNull(coverView.getDrawable());
    }
}
