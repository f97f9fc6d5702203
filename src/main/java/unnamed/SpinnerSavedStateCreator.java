/*
 * Parcelable creator for ExtendAbsSpinner.SavedState. createFromParcel builds the state through a
 * constructor whose second argument is null. newArray returns an array of the requested size with
 * every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendAbsSpinner;

import mqq.app.MobileQQ;

public final class SpinnerSavedStateCreator
  implements Parcelable.Creator<ExtendAbsSpinner.SavedState>
{
  public SpinnerSavedStateCreator()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public ExtendAbsSpinner.SavedState createFromParcel(Parcel parcel)
  {
    return new ExtendAbsSpinner.SavedState(parcel, null);
  }

  @Override
  public ExtendAbsSpinner.SavedState[] newArray(int size)
  {
    return new ExtendAbsSpinner.SavedState[size];
  }
}
