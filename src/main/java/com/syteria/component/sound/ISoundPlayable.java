package com.syteria.component.sound;

/**
 * Marker interface with no members to implement.
 */
public abstract interface ISoundPlayable
{
}
