/*
 * Rebuilds a CellCommentInfo from an Android Parcel by reading values in a fixed sequence. That
 * sequence is the contract. Whatever wrote the parcel must have written commentNum, unreadCnt, the
 * comment list, mainComment, attachInfo, mode, the state int, unreadCount, actionType, realCount
 * and the plugin in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo.CommentState;
import com.syteria.proxy.feedcomponent.model.CellCommentPlugin;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.tencent.component.app.common.ParcelableWrapper;

public final class CellCommentInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return this.readFromParcel(source);
    }

    public CellCommentInfo readFromParcel(Parcel source) {
        // Fields not read below, such as feedkey and feedType, keep whatever the new
        // CellCommentInfo holds.
        CellCommentInfo dest = new CellCommentInfo();
        dest.commentNum = source.readInt();
        dest.unreadCnt = source.readInt();
        dest.comments = ParcelableWrapper.createArrayListFromParcel(source);
        dest.mainComment = (Comment) ParcelableWrapper.createDataFromParcel(source);
        dest.attachInfo = source.readString();
        // mode is read as a single byte, so the writer must have used a byte here, not an int.
        dest.mode = source.readByte();
        // The state arrives as an int from 0 to 3. Any other value, say 7, falls back to FOLDED,
        // the same as 0.
        switch (source.readInt()) {
            case 0:
                dest.commentState = CommentState.FOLDED;
                break;
            case 1:
                dest.commentState = CommentState.UNFOLD;
                break;
            case 2:
                dest.commentState = CommentState.LOADING;
                break;
            case 3:
                dest.commentState = CommentState.NONE;
                break;
            default:
                dest.commentState = CommentState.FOLDED;
                break;
        }
        dest.unreadCount = source.readInt();
        dest.actionType = source.readInt();
        dest.realCount = source.readInt();
        dest.cellCommentPlugin = (CellCommentPlugin) ParcelableWrapper.createDataFromParcel(source);
        return dest;
    }

    @Override
    public Object[] newArray(int size) {
        return this.newTypedArray(size);
    }

    public CellCommentInfo[] newTypedArray(int size) {
        return null;
    }
}
