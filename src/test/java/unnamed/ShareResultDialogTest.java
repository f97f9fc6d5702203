package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class ShareResultDialogTest {

    /** The share result shows its summary and the positive action reports to the caller, then closes. */
    @Test
    public void positiveActionCallsListenerAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] clicked = {0};
        ShareResultDialog dialog = new ShareResultDialog(host);
        dialog.setSummary("shared");
        dialog.setNegativeButton("stay", null);
        dialog.setPositiveButton("open", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                clicked[0]++;
            }
        });
        dialog.show();

        TextView summary = (TextView) dialog.findViewById(2131433499);
        assertEquals(View.VISIBLE, summary.getVisibility());
        assertEquals("shared", summary.getText().toString());
        dialog.findViewById(2131433501).performClick();
        assertEquals(1, clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
