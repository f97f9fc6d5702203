// Stand-in for the host app (cooperation.qzone.remote.RecvMsg): the answer to a SendMsg, with the same id and command.
package cooperation.qzone.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RecvMsg implements Parcelable {

    private final int requestId;
    private final String serviceCmd;
    public Bundle extraData = new Bundle();
    public String tmpFileName;

    public RecvMsg(int requestId, String serviceCmd) {
        this.requestId = requestId;
        this.serviceCmd = serviceCmd;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getServiceCmd() {
        return serviceCmd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestId);
        dest.writeString(serviceCmd);
        dest.writeBundle(extraData);
        dest.writeString(tmpFileName);
    }

    public static final Parcelable.Creator<RecvMsg> CREATOR = new Parcelable.Creator<RecvMsg>() {
        @Override
        public RecvMsg createFromParcel(Parcel in) {
            RecvMsg msg = new RecvMsg(in.readInt(), in.readString());
            msg.extraData = in.readBundle(RecvMsg.class.getClassLoader());
            msg.tmpFileName = in.readString();
            return msg;
        }

        @Override
        public RecvMsg[] newArray(int size) {
            return new RecvMsg[size];
        }
    };
}
