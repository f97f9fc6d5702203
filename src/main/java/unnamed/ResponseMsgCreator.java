package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvidex.jar.request.ResponseMsg;

/**
 * Rebuilds a ResponseMsg sent across processes from its parcel.
 */
public class ResponseMsgCreator implements Parcelable.Creator {

    @Override
    public ResponseMsg createFromParcel(Parcel source) {
        return new ResponseMsg(source);
    }

    @Override
    public ResponseMsg[] newArray(int size) {
        return new ResponseMsg[size];
    }
}
