package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A successful VIP payment answered by the pay page closes the viewer's "open VIP" dialog. */
@RunWith(RobolectricTestRunner.class)
public class H5PayCallbackReceiverTest {

    @Test
    public void paidVipClosesTheVipDialog() {
        // As AlbumEnvInitializer.initEnvironments does at plugin start.
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
        open.putExtra("key_personal_album_enter_model", 0);
        QZonePersonalPhotoListActivity activity = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, open).create().get();
        ViewerModelController controller = (ViewerModelController) activity.albumViewController;
        controller.showVipDialog(2, "vip");
        assertTrue(controller.vipDialog.isShowing());

        Intent paid = new Intent("action_h5pay_callback");
        paid.putExtra("h5pay_callback_json", "{\"status\":\"success\",\"vipType\":\"vip\"}");
        activity.sendBroadcast(paid);
        ShadowLooper.idleMainLooper();
        assertFalse(controller.vipDialog.isShowing());
    }
}
