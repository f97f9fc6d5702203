/*
 * Exposes an ImageView's image matrix as an android.util.Property so animators can drive it;
 * writes go through applyMatrix, while reads always yield null from getMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class ImageMatrixProperty extends Property<ImageView, Matrix>
{
  public ImageMatrixProperty(Class<Matrix> type, String name)
  {
    super(type, name);
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public Matrix get(ImageView view)
  {
    return getMatrix(view);
  }

  @Override
  public void set(ImageView view, Matrix matrix)
  {
    applyMatrix(view, matrix);
  }

  public void applyMatrix(ImageView view, Matrix matrix)
  {
    Drawable drawable = view.getDrawable();
    if (drawable != null)
    {
      // A null matrix stretches the drawable over the view, so a 300x200 view gives bounds
      // 0,0,300,200; otherwise the drawable keeps its intrinsic size and the matrix positions it.
      if (matrix == null)
      {
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
      }
      else
      {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (view.getImageMatrix() == null)
          view.setImageMatrix(new Matrix());
        view.setImageMatrix(matrix);
      }
      view.invalidate();
    }
  }

  public Matrix getMatrix(ImageView view)
  {
    return null;
  }
}
