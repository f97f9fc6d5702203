package com.syteria.proxy.albumcomponent.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.config.LocalConfig;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The album lists' "has more" footer flag: kept per key, and still known after a restart. */
@RunWith(RobolectricTestRunner.class)
public class QZoneAlbumListFooterSateManagerTest {

    @Before
    public void setUp() {
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
    }

    @Test
    public void flagIsKeptPerKey() {
        QZoneAlbumListFooterSateManager.setState("footerTest_a", true);
        QZoneAlbumListFooterSateManager.setState("footerTest_b", false);
        assertTrue(QZoneAlbumListFooterSateManager.getState("footerTest_a"));
        assertFalse(QZoneAlbumListFooterSateManager.getState("footerTest_b"));
        assertFalse(QZoneAlbumListFooterSateManager.getState("footerTest_never_set"));
    }

    @Test
    public void flagStoredInEarlierRunIsRead() {
        // Only the stored value knows this key (as after a restart, when the memory map is empty).
        LocalConfig.putBoolean("footerTest_stored", true);
        assertTrue(QZoneAlbumListFooterSateManager.getState("footerTest_stored"));
    }
}
