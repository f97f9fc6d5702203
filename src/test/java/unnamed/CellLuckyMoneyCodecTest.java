package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.proxy.feedcomponent.model.CellLuckyMoney;
import com.syteria.proxy.feedcomponent.model.User;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feed's red-pocket cell comes back from the feed cache with every field in its own slot. */
@RunWith(RobolectricTestRunner.class)
public class CellLuckyMoneyCodecTest {

    @Test
    public void redPocketCellRoundTripsWithItsGrabbersInOrder() {
        CellLuckyMoney cell = new CellLuckyMoney();
        cell.num = 12;
        cell.isGeted = false;
        cell.isGrabEnd = true;
        cell.actionUrl = "mqzone://grab";
        cell.luckyMoneyId = "id-1";
        cell.luckyMoneyPayId = "pay-1";
        cell.luckyMoneyType = 3;
        cell.luckyMoneyAllocType = 5;
        cell.luckyMoneyMen = new ArrayList<User>();
        for (long uin : new long[] {111L, 222L}) {
            User u = new User();
            u.uin = uin;
            cell.luckyMoneyMen.add(u);
        }
        cell.extendInfo = new HashMap<String, String>();
        cell.extendInfo.put("k", "v");

        CellLuckyMoney back = CellLuckyMoneyCodec.fromBytes(CellLuckyMoneyCodec.toBytes(cell));

        assertEquals(12, back.num);
        assertFalse(back.isGeted);
        assertTrue(back.isGrabEnd);
        assertEquals("mqzone://grab", back.actionUrl);
        assertEquals("id-1", back.luckyMoneyId);
        assertEquals("pay-1", back.luckyMoneyPayId);
        assertEquals(3, back.luckyMoneyType);
        assertEquals(5, back.luckyMoneyAllocType);
        assertEquals(2, back.luckyMoneyMen.size());
        assertEquals(111L, back.luckyMoneyMen.get(0).uin);
        assertEquals(222L, back.luckyMoneyMen.get(1).uin);
        assertEquals("v", back.extendInfo.get("k"));
    }
}
