package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The famous space home page's menu, read from its configured JSON. */
@RunWith(RobolectricTestRunner.class)
public class NavMenuItemTest {

    private static final String MENU = "{\"uin\":\"20001\",\"PGCNavViewButtons\":["
            + "{\"name\":\"News\",\"url\":\"http://n\"},"
            + "{\"name\":\"Broken\"},"
            + "{\"name\":\"More\",\"sub_button\":[{\"name\":\"A\",\"url\":\"http://a\"},{\"name\":\"NoUrl\"},{\"name\":\"B\",\"url\":\"http://b\"}]}]}";

    @Test
    public void leavesAndGroupsKeepTheirButtonIndexAndSkipIncompleteEntries() {
        List items = NavMenuItem.parseNavItems(20001L, MENU);
        assertEquals(2, items.size());
        NavMenuItem leaf = (NavMenuItem) items.get(0);
        assertEquals("http://n", leaf.getUrl());
        assertEquals(0, leaf.getPosition());
        NavMenuItem group = (NavMenuItem) items.get(1);
        assertEquals(2, group.getPosition());
        assertEquals(2, group.getChildCount());
        assertEquals("http://b", group.getChild(1).getUrl());
        assertEquals(2, group.getChild(1).getSubPosition());
    }

    @Test
    public void menuOfAnotherSpaceIsEmptyAndBadJsonIsNull() {
        assertTrue(NavMenuItem.parseNavItems(20002L, MENU).isEmpty());
        assertNull(NavMenuItem.parseNavItems(20001L, "{\"uin\":\"20001\"}"));
    }
}
