// Stand-in for the host app (cooperation.qzone.remote.SendMsg): a request passed between the host's processes: id, command and extras.
package cooperation.qzone.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SendMsg implements Parcelable {

    private final int requestId;
    private final String serviceCmd;
    private final boolean needCallback;
    public Bundle extraData = new Bundle();
    public IActionListener actionListener;

    public SendMsg(int requestId, String serviceCmd, boolean needCallback) {
        this.requestId = requestId;
        this.serviceCmd = serviceCmd;
        this.needCallback = needCallback;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getServiceCmd() {
        return serviceCmd;
    }

    public boolean isNeedCallback() {
        return needCallback;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestId);
        dest.writeString(serviceCmd);
        dest.writeInt(needCallback ? 1 : 0);
        dest.writeBundle(extraData);
        dest.writeStrongBinder(actionListener == null ? null : actionListener.asBinder());
    }

    public static final Parcelable.Creator<SendMsg> CREATOR = new Parcelable.Creator<SendMsg>() {
        @Override
        public SendMsg createFromParcel(Parcel in) {
            SendMsg msg = new SendMsg(in.readInt(), in.readString(), in.readInt() != 0);
            msg.extraData = in.readBundle(SendMsg.class.getClassLoader());
            android.os.IBinder b = in.readStrongBinder();
            if (b instanceof IActionListener) {
                msg.actionListener = (IActionListener) b;
            }
            return msg;
        }

        @Override
        public SendMsg[] newArray(int size) {
            return new SendMsg[size];
        }
    };
}
