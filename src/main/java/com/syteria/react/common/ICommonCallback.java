/*
 * Marker interface with no methods, implemented by the base React module class.
 */
package com.syteria.react.common;

public interface ICommonCallback {
}
