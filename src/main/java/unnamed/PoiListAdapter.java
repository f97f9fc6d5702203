/*
 * Adapter for the POI list. setPoiList puts a head entry first, then appends the new list. The
 * head is either the search POI held in selectedPoi, or the activity's current POI plus, for an
 * empty result, a default POI. updateSelectedPoi swaps the head search POI when the query changes,
 * and getView draws each item with PoiItemView.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;
import java.util.List;

public class PoiListAdapter extends BaseAdapter {
    /**
     * Items are raw objects; getView casts them to PoiInfo.
     */
    private ArrayList items = new ArrayList();
    private LbsDataV2.PoiInfo defaultPoi;
    public LbsDataV2.PoiInfo selectedPoi;

    public PoiListAdapter(QZoneMoodSelectLocation qZoneMoodSelectLocation, Context context) {
        this.location = qZoneMoodSelectLocation;
        this.context = context;
    }

    private Context context;

    public void setPoiList(List list) {
        if (list != null) {
            this.items.clear();
            // With a search POI present it stays at the head and the first incoming element is
            // dropped; the caller's list is changed in place. For example, incoming [A, B, C]
            // gives [search, B, C].
            if (this.selectedPoi != null) {
                this.items.add(this.selectedPoi);
                if (list.size() > 0) {
                    list.remove(0);
                }
            } else {
                // The current POI is added only when it exists and its state is 1.
                if (!(QZoneMoodSelectLocation.getCurrentPoi(this.location) == null || QZoneMoodSelectLocation.getCurrentPoiState(this.location) != 1)) {
                    this.items.add(QZoneMoodSelectLocation.getCurrentPoi(this.location));
                }
                // A default POI is added only for an empty result and only when its default name
                // is non-empty.
                if (list.isEmpty()) {
                    this.defaultPoi = QZoneMoodSelectLocation.getDefaultPoi(this.location);
                    if (this.defaultPoi != null && !TextUtils.isEmpty(this.defaultPoi.poiDefaultName)) {
                        this.items.add(this.defaultPoi);
                    }
                } else {
                    this.items.remove(this.defaultPoi);
                }
            }
            // A null list leaves the items untouched and sends no change notification.
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List getItems() {
        return this.items;
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null rather than throwing, and getView then leaves
        // the row unbound.
        if (this.items == null || this.items.size() <= position) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiItemView view;
        if (convertView == null) {
            view = new PoiItemView(this.location, this.context);
        } else {
            view = (PoiItemView) convertView;
        }
        LbsDataV2.PoiInfo poi = (LbsDataV2.PoiInfo) getItem(position);
        if (poi != null) {
            // This is an identity check, so only the exact selectedPoi object gets the alternate
            // icon.
            if (poi == this.selectedPoi) {
                view.iconImage.setImageResource(2130841140);
            } else {
                view.iconImage.setImageResource(2130841139);
            }
            view.bind(poi);
        }
        return view;
    }

    public void updateSelectedPoi() {
        if (this.selectedPoi != null) {
            this.items.remove(this.selectedPoi);
        }
        // The old search POI is removed by identity, then a new one is built by the activity from
        // a string resource; a null result leaves no head entry.
        this.selectedPoi = QZoneMoodSelectLocation.createSearchPoi(this.location, this.context.getString(2131494841));
        if (this.selectedPoi != null) {
            this.items.add(0, this.selectedPoi);
        }
        notifyDataSetChanged();
    }

    final QZoneMoodSelectLocation location;
}
