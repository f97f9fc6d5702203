/*
 * Text watcher on the location search field. After each edit it leaves photo-area mode if photo
 * areas exist and refreshes the adapter's search POI. It then either reloads the plain POI list
 * for an empty query or runs a keyword search. Finally it shows or hides a view depending on
 * whether the field has text. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.lbsv2.business.QZoneLbsService;

public class LocationSearchTextWatcher implements TextWatcher {

    public LocationSearchTextWatcher(QZoneMoodSelectLocation qZoneMoodSelectLocation) {
        this.location = qZoneMoodSelectLocation;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // When photo areas exist, typing swaps the list back to the POI adapter and re-enables
        // pull-down.
        if (QZoneMoodSelectLocation.getPhotoPoiAreas(this.location) != null && QZoneMoodSelectLocation.getPhotoPoiAreas(this.location).size() > 0) {
            QZoneMoodSelectLocation.getListView(this.location).setAdapter(QZoneMoodSelectLocation.getPoiAdapter(this.location));
            QZoneMoodSelectLocation.getRefreshListView(this.location).setSupportPullDown(true);
            QZoneMoodSelectLocation.setPhotoAreaMode(this.location, false);
        }
        // The head search item is rebuilt from the current text before any new list arrives.
        QZoneMoodSelectLocation.getPoiListAdapter(this.location).updateSelectedPoi();
        // The text is trimmed, so input of only spaces counts as empty and reloads the plain list.
        String key_word = this.location.searchEditText.getText().toString().trim();
        if (TextUtils.isEmpty(key_word)) {
            QZoneMoodSelectLocation.setSearchKeyword(this.location, "");
            // requestType is set to 10 before the empty-keyword request is sent.
            this.location.requestType = 10;
            // With cached LBS info the request passes it along; otherwise the service gets only
            // the keyword and the from type.
            if (QZoneMoodSelectLocation.getLbsInfo(this.location) != null) {
                QZoneLbsService.getInstance().requestPoiListWithLbs(this.location.getHandler(), QZoneMoodSelectLocation.getSearchKeyword(this.location), null, true, QZoneMoodSelectLocation.getFromType(this.location), QZoneMoodSelectLocation.getLbsInfo(this.location));
            } else {
                QZoneLbsService.getInstance().requestPoiList(this.location.getHandler(), QZoneMoodSelectLocation.getSearchKeyword(this.location), QZoneMoodSelectLocation.getFromType(this.location));
            }
        } else {
            QZoneMoodSelectLocation.searchPoi(this.location, key_word);
        }
        // This check uses the untrimmed text, so a field of spaces keeps the view visible even
        // though the list was reloaded as if empty.
        if (this.location.searchEditText.getText() == null || this.location.searchEditText.getText().toString().equals("")) {
            this.location.findViewById(2131432463).setVisibility(View.INVISIBLE);
        } else {
            this.location.findViewById(2131432463).setVisibility(View.VISIBLE);
        }
    }

    final QZoneMoodSelectLocation location;
}
