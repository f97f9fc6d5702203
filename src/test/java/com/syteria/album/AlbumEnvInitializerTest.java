package com.syteria.album;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host starts the plug-in with the application; after that every album screen finds its
 * environments set up.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumEnvInitializerTest {

    @Test
    public void applicationStartSetsUpTheAlbumEnvironments() {
        assertNotNull(AlbumEnvCommon.getInstance());
        assertNotNull(AlbumEnvEntryPageSection.getInstance());
        assertTrue(AlbumPhotoCategory.getInstance() instanceof AlbumPhotoCategoryImpl);
    }
}
