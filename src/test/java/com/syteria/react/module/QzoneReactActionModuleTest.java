package com.syteria.react.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.syteria.R;
import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.react.activity.QzoneRNMessageActivity;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneReactActionModuleTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** QzAction.doReply opens the reply panel capped at 500 characters; a longer reply is refused there. */
    @Test
    public void replyPanelRefusesTextOverTheModulesCap() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir =
                tmp.newFolder("lib").getAbsolutePath();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QzoneRNMessageActivity.class);
        open.putExtra("hostUin", 12345L);
        QzoneRNMessageActivity board = Robolectric.buildActivity(QzoneRNMessageActivity.class, open).setup().get();
        QzoneReactActionModule module = new QzoneReactActionModule(
                new ReactApplicationContext(RuntimeEnvironment.getApplication()), board);

        module.doReply(new Callback() {
            @Override
            public void invoke(Object... args) {
            }
        });
        Intent panelIntent = shadowOf(board).getNextStartedActivityForResult().intent;
        assertEquals(FeedActionPanelActivity.class.getName(), panelIntent.getComponent().getClassName());

        FeedActionPanelActivity panel = Robolectric.buildActivity(FeedActionPanelActivity.class, panelIntent).setup().get();
        ((EditText) panel.findViewById(R.id.panel_input)).setText(new String(new char[501]).replace('\0', 'a'));
        panel.findViewById(R.id.panel_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("评论字数超过上限", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isFinishing());
    }
}
