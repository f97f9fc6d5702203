package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Names one cell of a feed (a photo batch, say): its owner, app, cell and batch ids, and the
 * business parameters the detail page is opened with.
 */
public class CellParam {
    public long ownerUin;
    public int appid;
    public String cellid;
    public String batchid;
    public Map busiParam;

    public CellParam() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
