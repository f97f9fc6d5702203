/*
 * List adapter over the activity's photo POI areas, which are read from the activity on every call
 * rather than kept here. Each row shows a day label only on the first area of each calendar day.
 * It also shows the scenery name, or a configured fallback name when that is empty. Day labels
 * count from the activity's trip start time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

import common.config.service.QzoneConfig;

public class PhotoAreaAdapter extends BaseAdapter {

    public PhotoAreaAdapter(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public Object getItem(int position) {
        return getPhotoPoiArea(position);
    }

    @Override
    public int getCount() {
        // Count and items come from the activity's list each time, so changes there appear on the
        // next layout or notify.
        return QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public PhotoPoiArea getPhotoPoiArea(int position) {
        return (PhotoPoiArea) QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoAreaViewHolder holder;
        if (convertView == null) {
            // Rows are inflated once and then reused, and the holder stored in the tag avoids
            // repeated findViewById calls.
            convertView = LayoutInflater.from(this.location).inflate(2130903984, null);
            holder = new PhotoAreaViewHolder(this);
            holder.dateText = (SafeTextView) convertView.findViewById(2131431891);
            holder.infoText = (SafeTextView) convertView.findViewById(2131431892);
            convertView.setTag(holder);
        } else {
            holder = (PhotoAreaViewHolder) convertView.getTag();
        }
        PhotoPoiArea pa = getPhotoPoiArea(position);
        if (pa != null) {
            if (isFirstOfDay(position)) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.dateText.setText(formatDayLabel(pa));
            } else {
                // INVISIBLE rather than GONE keeps the date slot's space in the row.
                holder.dateText.setVisibility(View.INVISIBLE);
            }
            // The fallback name is read from QzoneConfig with a built-in default and is replaced
            // whenever sceneryName is non-empty.
            String name = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "UnnamedLocation", "待命名地点");
            if (!TextUtils.isEmpty(pa.sceneryName)) {
                name = pa.sceneryName;
            }
            holder.infoText.setText(name);
            holder.infoText.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    // startShootTime is in seconds; compare the day of this item with the previous one.
    private boolean isFirstOfDay(int curPos) {
        // Times are scaled from seconds to milliseconds before comparison. A non-null neighbour on
        // the same day, or a null neighbour, gives false and hides the label.
        return curPos == 0 || (curPos >= 0 && QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).size() > curPos && QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).get(curPos + -1) != null && QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).get(curPos) != null && !DateUtil.isSameDay(((PhotoPoiArea) QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).get(curPos + -1)).startShootTime * 1000L, ((PhotoPoiArea) QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).get(curPos)).startShootTime * 1000L));
    }

    // Day number relative to the trip start; negative values mean days before departure.
    private String formatDayLabel(PhotoPoiArea photoPoiArea) {
        String no = "";
        if (photoPoiArea != null) {
            // The millisecond difference is divided by 86,400,000, one day. For example, 36 hours
            // after the trip start gives 1.5, ceil 2, "DAY 2"; exactly at the start gives 0 and
            // "DAY 1", and 12 hours gives 0.5, ceil 1, "DAY 1".
            double tempx = ((double) ((photoPoiArea.startShootTime * 1000L) - QZoneMoodSelectLocation.getTripStartTime(this.location))) / 8.64E7d;
            if (tempx >= 0) {
                int temp = (int) Math.ceil(tempx);
                return temp == 0 ? "DAY 1" : "DAY " + temp;
            } else {
                // Floor then negate: 12 hours before the start gives -0.5, floor -1, count 1; 30
                // hours before gives -1.25, floor -2, count 2.
                int temp = -((int) Math.floor(tempx));
                return "启程前" + temp + "天";
            }
        }
        return no;
    }

    final QZoneMoodSelectLocation location;
}
