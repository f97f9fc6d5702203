package com.syteria.cover.ui;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page cover's avatar, as an accessibility service sees it. */
@RunWith(RobolectricTestRunner.class)
public class QzoneAvatarDecoratorTest {

    /** The avatar area, virtual view 1, gives a node like the badge area does. */
    @Test
    public void avatarAreaGivesAnAccessibilityNode() {
        QzoneAvatarDecorator avatar = new QzoneAvatarDecorator(RuntimeEnvironment.getApplication());

        assertNotNull(avatar.getAccessibilityNodeProvider().createAccessibilityNodeInfo(1));
    }
}
