package com.syteria.proxy.albumcomponent;

import static org.junit.Assert.assertEquals;

import com.syteria.config.LocalConfig;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlbumComponentModuleProxy;
import unnamed.AlbumLauncher;

/**
 * The album module is loaded by its class name; its launcher keeps the answer the answer page
 * submits (AnswerSubmitCallback) for the album's owner.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumComponentProxyTest {

    @Test
    public void proxyLoadsTheAlbumModuleByNameAndItsLauncherKeepsTheAnswer() {
        AlbumLauncher launcher = (AlbumLauncher) AlbumComponentModuleProxy.INSTANCE.getUiInterface();
        launcher.openAlbumDetail("album-1", 7L, " blue ");
        String key = "pre_album_answer_key_album-1_" + AlbumEnvCommon.getInstance().getUin() + "_7";
        assertEquals("blue", LocalConfig.getString(key, null));
    }
}
