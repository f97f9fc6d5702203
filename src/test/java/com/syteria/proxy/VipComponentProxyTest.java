package com.syteria.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.syteria.module.Proxy;
import com.syteria.proxy.vipcomponent.IVipComponentService;
import com.syteria.proxy.vipcomponent.IVipComponentUI;
import com.syteria.proxy.vipcomponent.VipComponentProxy;
import com.syteria.proxy.vipcomponent.model.QzoneVipInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipComponentProxyTest {

    @Test
    public void proxyLoadsTheVipModuleByNameAndKeepsTheReportedState() {
        IVipComponentService service = (IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface();
        // One module behind both names of the shared proxy.
        assertTrue(service == VipComponentProxy.instance.getServiceInterface());

        service.updateVipInfo("10001", 2, 7, true, null, null, null, false);
        QzoneVipInfo info = service.getCurrentVipInfo();
        assertEquals("10001", info.getUin());
        assertEquals(2, info.getVipType());
        assertEquals(7, info.getVipLevel());
        assertTrue(info.isAnnualVip());
    }

    @Test
    public void openingThePurchaseLeavesTheUserUnpaid() {
        IVipComponentService service = (IVipComponentService) VipComponentProxy.INSTANCE.getServiceInterface();
        service.updateVipInfo("10002", 0, 0, false, null, null, null, false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((IVipComponentUI) VipComponentProxy.INSTANCE.getUiInterface()).goOpenYellowVip(activity, new Intent().putExtra("aid", "test"), -1);
        assertEquals(0, service.getCurrentVipInfo().getVipType());
        assertFalse(service.getCurrentVipInfo().isAnnualVip());
    }

    @Test
    public void aMissingModuleClassGivesNoInterfaces() {
        Proxy proxy = new Proxy() {
            @Override
            public String getModuleClassName() {
                return "com.syteria.module.nothing.NoSuchModule";
            }
        };
        assertNull(proxy.getModule());
        assertNull(proxy.getServiceInterface());
        assertNull(proxy.getUiInterface());
    }
}
