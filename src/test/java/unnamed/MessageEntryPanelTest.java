package unnamed;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.widget.AsyncImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owner's message entry row on the home page header. */
@RunWith(RobolectricTestRunner.class)
public class MessageEntryPanelTest {

    /** Without a configured title the row stays hidden after the header fills it. */
    @Test
    public void emptyTitleKeepsTheRowHidden() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout header = new RelativeLayout(context);
        RelativeLayout row = new RelativeLayout(context);
        row.setId(2131431872);
        AsyncImageView cover = new AsyncImageView(context);
        cover.setId(2131431883);
        TextView title = new TextView(context);
        title.setId(2131431884);
        ImageView badge = new ImageView(context);
        badge.setId(2131431887);
        row.addView(cover);
        row.addView(title);
        row.addView(badge);
        header.addView(row);

        MessageEntryPanel panel = new MessageEntryPanel(context, LoginData.getInstance().getUin());
        panel.bindView(header, null);
        panel.updateSummary(new BusinessUserInfoData());

        assertFalse(panel.isVisible());
    }
}
