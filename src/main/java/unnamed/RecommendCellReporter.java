package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;

import java.util.Map;

/**
 * Reports the operation cells of the video recommend page to the server: a cell shown, an action
 * on a cell, each with the cell's ids and business parameters, and the feed the page's
 * recommendation is focused on, which every later report carries.
 */
public class RecommendCellReporter {
    private static final String CMD_CELL_REPORT = "cellReport";
    private String focusTarget;
    private boolean focused;

    public void reportCellExpose(long uin, String cellId, String subId, Map busiParam, int pageSource, String requestCode, Map extendInfo, boolean isExpose) {
        QZoneRequest request = buildRequest(uin, cellId, subId, busiParam);
        request.addParameter("pageSource", pageSource);
        request.addParameter("requestCode", requestCode);
        request.addParameter("expose", isExpose);
        if (extendInfo != null) {
            request.addParameter("extendInfo", extendInfo);
        }
        send(request);
    }

    public void reportCell(long uin, String cellId, String subId, String action, Map busiParam, boolean showFloat) {
        QZoneRequest request = buildRequest(uin, cellId, subId, busiParam);
        request.addParameter("action", action);
        request.addParameter("showFloat", showFloat);
        send(request);
    }

    public void setRecommendFocus(String target, boolean focused) {
        this.focusTarget = target;
        this.focused = focused;
    }

    private QZoneRequest buildRequest(long uin, String cellId, String subId, Map busiParam) {
        QZoneRequest request = new QZoneRequest(CMD_CELL_REPORT);
        request.addParameter("uin", uin);
        request.addParameter("cellId", cellId);
        request.addParameter("subId", subId);
        if (busiParam != null) {
            request.addParameter("busiParam", busiParam);
        }
        if (this.focused && this.focusTarget != null) {
            request.addParameter("focus", this.focusTarget);
        }
        return request;
    }

    private static void send(QZoneRequest request) {
        QZoneWriteOperationService service = QZoneWriteOperationService.getInstance();
        QZoneWriteOperationService.runTask(service, new QZoneTask(request, null, service, 0));
    }
}
