/*
 * Empty class with no members; it only declares the type name.
 */
package com.syteria.proxy.albumcomponent;

public class PhotoConst$SpecialThingReceiver {
}
