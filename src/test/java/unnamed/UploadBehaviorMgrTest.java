package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cooperation.qzone.LocalMultiProcConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local-photo banner offers photo groups over GIFs once report() has read back the kept counts,
 * enough banners were seen and photo groups draw clicks better than GIFs.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadBehaviorMgrTest {

    @Test
    public void keptCountsDecideTheBannerAfterReport() throws Exception {
        LocalMultiProcConfig.putInt("key_banner_photo_group_expousre", 4);
        LocalMultiProcConfig.putInt("key_banner_photo_group_click", 2);
        LocalMultiProcConfig.putInt("key_banner_gif_exposure", 1);
        LocalMultiProcConfig.putInt("key_banner_gif_last_expouse_already", 1);
        UploadBehaviorMgr mgr = UploadBehaviorMgr.getInstance();
        assertFalse(mgr.shouldShowBanner());

        mgr.report();
        for (int i = 0; i < 1000 && !mgr.shouldShowBanner(); i++) {
            Thread.sleep(10);
        }
        assertTrue(mgr.shouldShowBanner());

        mgr.onGifClicked();
        assertFalse(mgr.shouldShowBanner());
    }
}
