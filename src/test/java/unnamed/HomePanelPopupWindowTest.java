package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.component.newpanel.HomePanelItem;
import com.syteria.homepage.ui.component.newpanel.ShowMoreView;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class HomePanelPopupWindowTest {

    /** On one's own home the "more" entry opens the panel popup listing the shown and hidden entries. */
    @Test
    public void showMoreOpensPanelWithShownAndHiddenEntries() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout header = new FrameLayout(home);
        View more = new View(home);
        more.setId(R.id.jm9);
        header.addView(more);
        ShowMoreView moreView = new ShowMoreView(home);
        moreView.setId(R.id.jlt);
        header.addView(moreView);
        home.setContentView(header);

        ShowMorePanel panel = new ShowMorePanel(home, LoginData.getInstance().getUin());
        panel.bindViews(header, home.getWindow().getDecorView());
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.mPanelShowList = new ArrayList();
        info.mPanelShowList.add(new HomePanelItem(1, null, null, "album", false, 0, 0, true, false));
        info.mPanelShowList.add(new HomePanelItem(2, null, null, "mood", false, 0, 0, true, false));
        info.mPanelHideList = new ArrayList();
        info.mPanelHideList.add(new HomePanelItem(3, null, null, "video", false, 0, 0, true, false));
        panel.bindItem(info);

        more.performClick();

        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof HomePanelPopupWindow);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals(2, ((ListView) content.findViewById(2131431713)).getAdapter().getCount());
        assertEquals(1, ((ListView) content.findViewById(2131431716)).getAdapter().getCount());
    }
}
