/*
 * Reacts to edits of the location search box. Each change puts the POI list back into the list
 * view when one is loaded and resets the POI controller. It then searches the trimmed text or,
 * when that is blank, clears the keyword and reruns the default search. Finally it sets the clear
 * control's visibility.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.lbsv2.ui.QZoneMoodSelectLocation;

import mqq.app.MobileQQ;

public class SearchInputWatcher
  implements TextWatcher
{
  final QZoneMoodSelectLocation location;

  public SearchInputWatcher(QZoneMoodSelectLocation paramQZoneMoodSelectLocation)
  {
    this.location = paramQZoneMoodSelectLocation;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    // The POI adapter is restored and pull-down re-enabled only when the POI list is non-empty.
    if ((QZoneMoodSelectLocation.getPoiList(this.location) != null) && (QZoneMoodSelectLocation.getPoiList(this.location).size() > 0))
    {
      QZoneMoodSelectLocation.getPoiListView(this.location).setAdapter(QZoneMoodSelectLocation.getPoiAdapter(this.location));
      QZoneMoodSelectLocation.getPullRefreshListView(this.location).setSupportPullDown(true);
      QZoneMoodSelectLocation.setPoiListVisible(this.location, false);
    }
    ((PoiController)QZoneMoodSelectLocation.getPoiController(this.location)).reset();
    // Because of the trim, input made only of spaces counts as blank and takes the empty-keyword
    // branch.
    String str = this.location.searchInput.getText().toString().trim();
    if (!TextUtils.isEmpty(str))
    {
      QZoneMoodSelectLocation.searchPois(this.location, str);
    }
    else
    {
      QZoneMoodSelectLocation.setSearchKeyword(this.location, "");
      this.location.searchType = 10;
      // The parameterised search is used when search parameters are stored, and the plain one
      // otherwise. Both read the keyword back through getCurrentKeyword after it has been cleared.
      if (QZoneMoodSelectLocation.getSearchParams(this.location) != null)
        QZoneLbsService.getInstance().searchPoiWithParams(this.location.getContentView(), QZoneMoodSelectLocation.getCurrentKeyword(this.location), null, true, QZoneMoodSelectLocation.getLbsRequestKey(this.location), QZoneMoodSelectLocation.getSearchParams(this.location));
      else
        QZoneLbsService.getInstance().searchPoi(this.location.getContentView(), QZoneMoodSelectLocation.getCurrentKeyword(this.location), QZoneMoodSelectLocation.getLbsRequestKey(this.location));
    }
    // Visibility is based on the untrimmed text, so an input of two spaces runs the blank search
    // above yet still shows the clear control.
    if ((this.location.searchInput.getText() != null) && (!this.location.searchInput.getText().toString().equals("")))
      this.location.findViewById(2131371440).setVisibility(View.VISIBLE);
    else
      this.location.findViewById(2131371440).setVisibility(View.INVISIBLE);
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }
}
