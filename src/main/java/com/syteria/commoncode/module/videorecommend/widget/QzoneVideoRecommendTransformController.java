/*
 * Declares no methods, so it serves only as a type that classes can implement.
 */
package com.syteria.commoncode.module.videorecommend.widget;

public interface QzoneVideoRecommendTransformController {
}
