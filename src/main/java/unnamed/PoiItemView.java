/*
 * Row view for a POI that inflates its layout into itself and shows the POI name. It shows the
 * address only for a real id with an address. A check icon appears when the POI counts as selected
 * against the activity's selected POI and select state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.LbsDataV2;

public class PoiItemView extends LinearLayout {
    ImageView iconImage;
    private TextView nameText;
    private TextView addressText;
    private ImageView selectedIcon;

    public PoiItemView(QZoneMoodSelectLocation qZoneMoodSelectLocation, Context context) {
        super(context);
        this.location = qZoneMoodSelectLocation;
        View view = LayoutInflater.from(context).inflate(2130904074, this);
        view.setFocusable(true);

        this.nameText = (TextView) view.findViewById(2131432466);
        this.addressText = (TextView) view.findViewById(2131432467);
        this.iconImage = (ImageView) view.findViewById(2131432465);
        this.selectedIcon = (ImageView) view.findViewById(2131428214);
    }

    public void bind(LbsDataV2.PoiInfo poiInfo) {
        if (poiInfo != null) {
            this.nameText.setText(poiInfo.poiName);
            // The address is hidden for the placeholder id "invalide_poi_id", an empty id, or an
            // empty address.
            if ("invalide_poi_id".equals(poiInfo.poiId) || TextUtils.isEmpty(poiInfo.poiId) || TextUtils.isEmpty(poiInfo.address)) {
                this.addressText.setVisibility(View.GONE);
            } else {
                this.addressText.setVisibility(View.VISIBLE);
                this.addressText.setText(poiInfo.address);
            }
            setSelected(isPoiSelected(poiInfo));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // 0 and 8 are View.VISIBLE and View.GONE. This override only toggles the icon and does not
        // call super, so the view's own selected state is not changed here.
        this.selectedIcon.setVisibility(selected ? 0 : 8);
    }

    public boolean isPoiSelected(LbsDataV2.PoiInfo poiInfo) {
        boolean selected = false;
        // A null POI or one with an empty id is never selected.
        if (!(poiInfo == null || TextUtils.isEmpty(poiInfo.poiId))) {
            // The placeholder row is selected when there is no selected POI, or when the select
            // state is neither 1 nor 3.
            if (poiInfo.poiId.equals("invalide_poi_id")) {
                if (QZoneMoodSelectLocation.getSelectedPoi(this.location) != null) {
                    if (QZoneMoodSelectLocation.getSelectState(this.location) != 1 && QZoneMoodSelectLocation.getSelectState(this.location) != 3) {
                        selected = true;
                    }
                } else {
                    selected = true;
                }
            }
            // A POI is also selected when its id matches the selected POI's non-empty id and the
            // select state is 1. With a matching id and state 2, only the placeholder rule above
            // can make it true.
            if (QZoneMoodSelectLocation.getSelectedPoi(this.location) != null && !TextUtils.isEmpty(QZoneMoodSelectLocation.getSelectedPoi(this.location).poiId) && poiInfo.poiId.equals(QZoneMoodSelectLocation.getSelectedPoi(this.location).poiId)) {
                if (QZoneMoodSelectLocation.getSelectState(this.location) == 1) {
                    selected = true;
                }
            }
        }
        return selected;
    }

    final QZoneMoodSelectLocation location;
}
