package com.syteria.widget;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.widget.TextView;

import com.syteria.feed.ui.comment.CustomUrlSpan;
import com.syteria.feed.ui.comment.UserNameSapn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichTextParserTest {

    @Test
    public void mentionAndCustomLinkBecomeClickableTextInsideTheRangeOnly() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        final String[] clicked = new String[2];
        String head = "{url:x,text:raw} ";
        String content = head + "@{uin:10001,nick:Tom} see {url:http%3A%2F%2Fa.b%2Fc,text:here%2C now}";

        RichTextParser.parse(view, view.getContext(), content, head.length(), -1, Integer.MIN_VALUE,
                new UserNameSapn.OnUserNameClickListener() {
                    public void onClick(String uin) {
                        clicked[0] = uin;
                    }
                }, new CustomUrlSpan.OnCustomUrlClickListener() {
                    public void onClick(String url) {
                        clicked[1] = url;
                    }
                }, null, null, false);

        assertEquals(head + "Tom see here, now", view.getText().toString());
        Spanned text = (Spanned) view.getText();
        UserNameSapn[] names = text.getSpans(0, text.length(), UserNameSapn.class);
        CustomUrlSpan[] links = text.getSpans(0, text.length(), CustomUrlSpan.class);
        assertEquals(1, names.length);
        assertEquals(1, links.length);
        assertEquals(head.length(), text.getSpanStart(names[0]));
        names[0].onClick(view);
        links[0].onClick(view);
        assertEquals("10001", clicked[0]);
        assertEquals("http://a.b/c", clicked[1]);
    }
}
