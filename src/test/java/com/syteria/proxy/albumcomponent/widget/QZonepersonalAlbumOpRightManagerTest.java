package com.syteria.proxy.albumcomponent.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syteria.config.LocalConfig;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The answer to a question-protected album is kept per album and per signed-in account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonepersonalAlbumOpRightManagerTest {

    @org.junit.After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    @Test
    public void answerIsStoredTrimmedUnderAlbumAndAccount() {
        com.syteria.common.TestAccount.signIn(100L);
        QZonepersonalAlbumOpRightManager manager = QZonepersonalAlbumOpRightManager.getInstance();

        manager.saveAnswer("a", 7L, "  blue ");
        assertEquals("blue", LocalConfig.getString("pre_album_answer_key_a_100_7", null));

        // An album without id gets no key, so nothing is stored.
        manager.saveAnswer("a", 0L, "red");
        assertNull(LocalConfig.getString("pre_album_answer_key_a_100_0", null));
    }
}
