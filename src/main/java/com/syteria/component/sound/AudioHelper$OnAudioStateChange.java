/*
 * Empty interface in the sound package; it declares no methods.
 */
package com.syteria.component.sound;

public abstract interface AudioHelper$OnAudioStateChange
{
}
