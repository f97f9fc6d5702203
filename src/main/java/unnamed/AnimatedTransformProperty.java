package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * The matrix an image view draws its image with, as a property an animator can drive (see
 * MatrixEvaluator).
 */
public class AnimatedTransformProperty extends Property<ImageView, Matrix> {

    public AnimatedTransformProperty(Class<Matrix> type, String name) {
        super(type, name);
    }

    @Override
    public Matrix get(ImageView view) {
        return view.getImageMatrix();
    }

    @Override
    public void set(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}
