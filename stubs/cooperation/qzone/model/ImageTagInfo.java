// Stand-in for the host app (cooperation.qzone.model.ImageTagInfo): a tag placed on a picture.
package cooperation.qzone.model;

import NS_MOBILE_FEEDS.stPhotoTag;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

public class ImageTagInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String tagId;
    public int type;
    public String content;
    public int direction;
    public float xScale;
    public float yScale;
    public String poiTagStreet;

    public ImageTagInfo() {
    }

    private static ImageTagInfo fromPhotoTag(stPhotoTag tag) {
        ImageTagInfo info = new ImageTagInfo();
        info.content = tag.content;
        info.direction = tag.direction;
        info.xScale = tag.x_scale;
        info.yScale = tag.y_scale;
        return info;
    }

    public static ArrayList<ImageTagInfo> fromPhotoTags(ArrayList<stPhotoTag> tags) {
        ArrayList<ImageTagInfo> result = new ArrayList<ImageTagInfo>();
        if (tags != null) {
            for (stPhotoTag t : tags) {
                if (t != null) {
                    result.add(fromPhotoTag(t));
                }
            }
        }
        return result;
    }

    /** Tags of either form: server tags are converted, picture tags kept. */
    public static ArrayList<ImageTagInfo> fromTags(ArrayList tags) {
        ArrayList<ImageTagInfo> result = new ArrayList<ImageTagInfo>();
        if (tags != null) {
            for (Object o : tags) {
                if (o instanceof stPhotoTag) {
                    result.add(fromPhotoTag((stPhotoTag) o));
                } else if (o instanceof ImageTagInfo) {
                    result.add((ImageTagInfo) o);
                }
            }
        }
        return result;
    }

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<ImageTagInfo> CREATOR = new Parcelable.Creator<ImageTagInfo>() {
        @Override
        public ImageTagInfo createFromParcel(Parcel in) {
            return (ImageTagInfo) in.readSerializable();
        }

        @Override
        public ImageTagInfo[] newArray(int size) {
            return new ImageTagInfo[size];
        }
    };
}
