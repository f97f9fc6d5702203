/*
 * Declares an empty class with no fields or methods.
 */
package com.syteria.module.feedcomponent.particlesystem;

class LiveLikeParticleManager$1
{
}
