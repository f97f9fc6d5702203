// Stand-in for the parcel helper library's field marker (com.tencent.component.annotation.NeedParcel): ParcelableWrapper writes and reads the fields that carry it.
package com.tencent.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NeedParcel {
}
