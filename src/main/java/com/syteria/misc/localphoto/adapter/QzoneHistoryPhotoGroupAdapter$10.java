/*
 * Runnable that sets a vertical linear gradient on the holder's gradient view, running from the
 * given color at the bottom to fully transparent at the top.
 */
package com.syteria.misc.localphoto.adapter;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.syteria.misc.localphoto.ui.LocalPhotoLinearGradientView;

import unnamed.PhotoGroupCardAdapter;
import unnamed.PhotoGroupViewHolder;

public class QzoneHistoryPhotoGroupAdapter$10
  implements Runnable
{
  final PhotoGroupCardAdapter adapter;
  final PhotoGroupViewHolder holder;
  final int color;

  public QzoneHistoryPhotoGroupAdapter$10(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, PhotoGroupViewHolder paramPhotoGroupViewHolder, int paramInt)
  {
    this.adapter = paramPhotoGroupCardAdapter;
    this.holder = paramPhotoGroupViewHolder;
    this.color = paramInt;
  }

  @Override
  public void run()
  {
    LocalPhotoLinearGradientView localLocalPhotoLinearGradientView = this.holder.gradientView;
    // The height is read when the runnable runs, so it needs a measured view; if the height is 0,
    // the start and end points coincide. CLAMP extends the end colors beyond the gradient line.
    localLocalPhotoLinearGradientView.setShader(new LinearGradient(0.0F, localLocalPhotoLinearGradientView.getMeasuredHeight(), 0.0F, 0.0F, this.color, 0, Shader.TileMode.CLAMP));
  }
}
