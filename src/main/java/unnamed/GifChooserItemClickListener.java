/*
 * Click handler for entries in the GIF chooser. It reads the clicked position from the view's tag,
 * looks that position up in the adapter's gif list and passes the click to the adapter's listener.
 * The camera entry goes to onCameraClick and any other entry to onGifClick. A click is dropped if
 * the position is out of range or the entry's mType is non-zero. Each callback's duration is
 * logged.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserAdapter;
import com.syteria.util.LocalGifScanner;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class GifChooserItemClickListener
  implements View.OnClickListener
{
  final QzoneGifChooserAdapter adapter;

  public GifChooserItemClickListener(QzoneGifChooserAdapter paramQzoneGifChooserAdapter)
  {
    this.adapter = paramQzoneGifChooserAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // The tag must be an Integer: a null tag fails on unboxing and a tag of another type fails the
    // cast.
    int i = ((Integer)paramView.getTag()).intValue();
    QZLog.info("QzoneGifChooserAdapter", "onClick: clickPos=" + i);
    if ((i < 0) || (i >= QzoneGifChooserAdapter.accessGifList(this.adapter).size()))
    {
      QZLog.warn("QzoneGifChooserAdapter", "onClick: clickPos is invalid");
      return;
    }
    LocalGifScanner.LocalGifData localLocalGifData = QzoneGifChooserAdapter.accessGifList(this.adapter).get(i);
    // A non-zero mType marks an entry that is still being built; the user gets a toast saying a
    // GIF is being made and to try again later.
    if (localLocalGifData.mType != 0)
    {
      QZLog.warn("QzoneGifChooserAdapter", "onClick: 正在合成GIF,请稍后再试");
      ToastUtil.showToast("正在合成GIF,请稍后再试", 4);
      return;
    }
    // With no listener set, a valid click is dropped silently.
    if (QzoneGifChooserAdapter.accessListener(this.adapter) == null)
    {
      return;
    }
    long l = System.currentTimeMillis();
    // Compared by reference, so a click on the camera entry goes to onCameraClick and not
    // onGifClick.
    if (localLocalGifData == QzoneGifChooserAdapter.accessCameraItem(this.adapter))
    {
      QzoneGifChooserAdapter.accessListener(this.adapter).onCameraClick();
      QZLog.info("QzoneGifChooserAdapter", "onClick: callback duration=" + (System.currentTimeMillis() - l));
      return;
    }
    QzoneGifChooserAdapter.accessListener(this.adapter).onGifClick(QzoneGifChooserAdapter.accessGifList(this.adapter).get(i));
    QZLog.info("QzoneGifChooserAdapter", "onClick: callback duration=" + (System.currentTimeMillis() - l));
  }
}
