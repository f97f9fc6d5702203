package com.syteria.misc.localphoto.adapter;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.syteria.misc.localphoto.ui.LocalPhotoLinearGradientView;

import unnamed.PhotoGroupCardAdapter;
import unnamed.PhotoGroupViewHolder;

public class QzoneHistoryPhotoGroupAdapter$10
  implements Runnable
{
  final PhotoGroupCardAdapter this$0;
  final PhotoGroupViewHolder val$holder;
  final int val$color;

  public QzoneHistoryPhotoGroupAdapter$10(PhotoGroupCardAdapter paramPhotoGroupCardAdapter, PhotoGroupViewHolder paramPhotoGroupViewHolder, int paramInt)
  {
    this.this$0 = paramPhotoGroupCardAdapter;
    this.val$holder = paramPhotoGroupViewHolder;
    this.val$color = paramInt;
  }

  @Override
  public void run()
  {
    LocalPhotoLinearGradientView localLocalPhotoLinearGradientView = this.val$holder.gradientView;
    // Draws from the bottom (y = measured height) to the top, fading from color to fully
    // transparent. Before measurement the height is 0, so the gradient collapses.
    localLocalPhotoLinearGradientView.setShader(new LinearGradient(0.0F, localLocalPhotoLinearGradientView.getMeasuredHeight(), 0.0F, 0.0F, this.val$color, 0, Shader.TileMode.CLAMP));
  }
}
