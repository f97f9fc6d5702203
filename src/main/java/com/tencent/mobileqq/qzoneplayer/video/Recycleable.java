/*
 * Empty marker interface with no members; implementing it only adds a type tag.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public abstract interface Recycleable {
}
