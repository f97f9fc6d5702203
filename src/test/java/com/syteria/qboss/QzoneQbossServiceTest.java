package com.syteria.qboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QzoneQbossServiceTest {

    private static QbossAdvDesc desc(String key, String data, String trace) {
        QbossAdvDesc desc = new QbossAdvDesc();
        desc.uin_qboss_id = key;
        desc.res_data = data;
        desc.res_traceinfo = trace;
        return desc;
    }

    @Test
    public void savedAdIsFoundByUinAndTypeAndDeletedByKey() {
        QzoneQbossService service = QzoneQbossService.getInstance();
        service.saveDesc(desc("12345_2582", "{\"img\":\"a\",\"link\":\"b\"}", "t1"));

        QbossAdvDesc found = service.getDesc(12345L, 2582);
        assertEquals("{\"img\":\"a\",\"link\":\"b\"}", found.res_data);
        assertEquals("t1", found.res_traceinfo);
        // another ad position of the same user is not mixed up with it
        assertNull(service.getDesc(12345L, 2657));

        service.deleteByKey("12345", 2582);
        assertNull(service.getDesc(12345L, 2582));
    }
}
