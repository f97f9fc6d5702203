/*
 * Parcelable creator callbacks that rebuild CenterViewPager.SavedState objects from a Parcel with
 * a given class loader, and allocate typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.CenterViewPager;

import mqq.app.MobileQQ;

public final class SavedStateCreator
  implements ParcelableCompatCreatorCallbacks
{
  public SavedStateCreator()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  /**
   * Untyped entry point that delegates to the typed createSavedState, passing the loader along.
   */
  public Object createFromParcel(Parcel parcel, ClassLoader loader)
  {
    return createSavedState(parcel, loader);
  }

  public Object[] newArray(int size)
  {
    return newSavedStateArray(size);
  }

  public CenterViewPager.SavedState createSavedState(Parcel parcel, ClassLoader loader)
  {
    return new CenterViewPager.SavedState(parcel, loader);
  }

  public CenterViewPager.SavedState[] newSavedStateArray(int size)
  {
    // Every element of the new array starts as null.
    return new CenterViewPager.SavedState[size];
  }
}
