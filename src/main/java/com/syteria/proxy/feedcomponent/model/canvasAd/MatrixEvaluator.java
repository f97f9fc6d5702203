/*
 * Blends two Matrix values for an animator. evaluate casts both endpoints to Matrix and passes
 * them to interpolate, which mixes each of the nine entries linearly and writes them into one
 * Matrix kept on the instance, so every call returns that same object and the next call overwrites
 * it.
 */
package com.syteria.proxy.feedcomponent.model.canvasAd;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import android.util.Property;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.AnimatedTransformProperty;

public class MatrixEvaluator
  implements TypeEvaluator
{
  public static final Property ANIMATED_TRANSFORM_PROPERTY = new AnimatedTransformProperty(Matrix.class, "animatedTransform");
  float[] startValues;
  float[] endValues;
  Matrix resultMatrix;

  public MatrixEvaluator()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.startValues = new float[9];
    this.endValues = new float[9];
    this.resultMatrix = new Matrix();
  }

  @Override
  public Object evaluate(float paramFloat, Object paramObject1, Object paramObject2)
  {
    return interpolate(paramFloat, (Matrix)paramObject1, (Matrix)paramObject2);
  }

  public Matrix interpolate(float paramFloat, Matrix paramMatrix1, Matrix paramMatrix2)
  {
    paramMatrix1.getValues(this.startValues);
    paramMatrix2.getValues(this.endValues);
    for (int i = 0; i < 9; i++)
    {
      float f = this.endValues[i] - this.startValues[i];
      // endValues is reused to hold the result; with start 1, end 3 and fraction 0.25 the entry
      // becomes 1 + 0.25 * 2 = 1.5.
      this.endValues[i] = (this.startValues[i] + paramFloat * f);
    }
    this.resultMatrix.setValues(this.endValues);
    return this.resultMatrix;
  }
}
