package unnamed;

import com.velvidex.jar.request.ResponseMsg;

public interface ResponseListener {
    void onResponse(int sequence, ResponseMsg msg);
}
