package com.syteria.event.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import NS_MOBILE_FEEDS.s_join_list;
import NS_MOBILE_FEEDS.s_user;

import java.util.ArrayList;

import org.junit.Test;

/** The "who joined" line of an event tag, built from the server's join list. */
public class EventTagHelperTest {

    private static s_join_list joinList(int joined, int num, String desc, String... nicknames) {
        s_join_list list = new s_join_list();
        list.isjoined = joined;
        list.num = num;
        list.desc = desc;
        list.users = new ArrayList<s_user>();
        for (String nick : nicknames) {
            s_user user = new s_user();
            user.nickname = nick;
            list.users.add(user);
        }
        return list;
    }

    @Test
    public void joinedUserComesFirstWithOneFriendAndTheCount() {
        Object[] text = EventTagHelper.buildJoinTextFromProto(joinList(1, 3, "参与", "阿明", "小红"));
        assertEquals("我、阿明等3人参与", text[0]);
        assertEquals("等3人参与".length(), text[1]);
    }

    @Test
    public void othersAreNamedUpToTwoAndOnlyCountedWithoutNames() {
        assertEquals("阿明、小红参与", EventTagHelper.buildJoinTextFromProto(joinList(0, 2, "参与", "阿明", "小红"))[0]);
        Object[] counted = EventTagHelper.buildJoinTextFromProto(joinList(0, 5, "参与"));
        assertEquals("5人参与", counted[0]);
        assertEquals("5人参与".length(), counted[1]);
        assertNull(EventTagHelper.buildJoinTextFromProto(null));
    }
}
