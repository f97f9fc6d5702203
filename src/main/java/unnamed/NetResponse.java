package unnamed;

import android.os.Bundle;
import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;

/**
 * The answer to one AbsCompatRequest as handed to its callback: the QZoneResult it carries (code,
 * success, message, parsed data, bundle), plus list paging state and an extra object.
 */
public class NetResponse {
    private final QZoneResult result;
    private Object objectData;
    private boolean hasMore;
    private int newCnt;

    public NetResponse(QZoneResult result) {
        this.result = result;
    }

    public static NetResponse wrap(QZoneResult result) {
        return new NetResponse(result);
    }

    public QZoneResult getResult() {
        return result;
    }

    public Object getData() {
        return result.getData();
    }

    public boolean getSucceed() {
        return result.getSucceed();
    }

    public void setSucceed(boolean succeed) {
        result.setSucceed(succeed);
    }

    public String getMessage() {
        return result.getMessage();
    }

    public int getReturnCode() {
        return result.getReturnCode();
    }

    public Bundle getBundle() {
        return result.getBundle();
    }

    public void setWhat(int what) {
        result.what = what;
    }

    public void sendToHandler(Handler handler) {
        result.sendToHandler(handler);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNewCnt(int newCnt) {
        this.newCnt = newCnt;
    }

    public Object getObjectData() {
        return objectData;
    }

    public void setObjectData(Object objectData) {
        this.objectData = objectData;
    }
}
