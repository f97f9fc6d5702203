package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.common.business.result.QZoneResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The album's qboss answer counts as a success only for return code 0; other answers keep their state. */
@RunWith(RobolectricTestRunner.class)
public class QbossResultHandlerTest {

    private static NetResponse answer(Object data, boolean succeed) {
        QZoneResult result = new QZoneResult(1);
        result.setData(data);
        result.setSucceed(succeed);
        NetResponse response = new NetResponse(result);
        assertTrue(new QbossResultHandler(null).onResponse(null, response));
        return response;
    }

    @Test
    public void onlyReturnCodeZeroSucceeds() {
        QBossResponse ok = new QBossResponse();
        assertTrue(answer(ok, false).getSucceed());
        QBossResponse refused = new QBossResponse();
        refused.returnCode = -1;
        assertFalse(answer(refused, true).getSucceed());
        assertTrue(answer("other", true).getSucceed());
    }
}
