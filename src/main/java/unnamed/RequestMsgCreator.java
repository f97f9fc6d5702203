package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvidex.jar.request.RequestMsg;

/**
 * Rebuilds a RequestMsg sent across processes from its parcel.
 */
public class RequestMsgCreator implements Parcelable.Creator {

    @Override
    public RequestMsg createFromParcel(Parcel source) {
        return new RequestMsg(source);
    }

    @Override
    public RequestMsg[] newArray(int size) {
        return new RequestMsg[size];
    }
}
