/*
 * Receives a timed animation's callbacks: begin, per-frame progress, tick and finish.
 */
package unnamed;

public interface AnimationListener
{

    public abstract void onAnimationBegin();

    public abstract void onAnimationProgress(float f);

    public abstract void onTick(int i);

    public abstract void onAnimationFinish();
}
