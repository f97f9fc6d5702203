package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A particle that is moved across the screen by a ParticleEmitter
 */
public abstract class Particle {
    protected float size;
    /**
     * Origin is used only as the centre for targetX.
     */
    protected double originX = 0;
    protected double originY = 0;
    protected double x = 0;
    protected double y = 0;
    protected double targetX = 0;
    protected double targetY = 0;
    protected double startX = 0;
    protected double startY = 0;
    /**
     * Recomputed by the emitter each update as start minus target times gravity, so it stays
     * constant between resets.
     */
    protected double velocityX = 0;
    protected double velocityY = 0;
    /**
     * width and height bound the vertical band for target and start y: width plus 10 to 70% of
     * height minus width.
     */
    protected int width;
    protected int height;
    protected int color;
    protected int alpha = 0;
    /**
     * While positive, the emitter only counts it down by one per update, and subclass draws skip
     * drawing.
     */
    protected int delay = 0;
    /**
     * Cleared by the emitter past the halfway point; subclasses then shrink and fade instead of
     * growing.
     */
    protected boolean growing = true;
    /**
     * Caps size in CircleParticle, whose reset starts below half of it.
     */
    protected float maxSize = 6;

    public Particle(int color) {
        this.color = color;
    }

    /**
     * Resets this particle with random values
     */
    public void reset() {
    }

    /**
     * Set's this particles delay before it is drawn to the screen
     */
    public void setDelay(int d) {
        delay = d;
    }

    /**
     * Returns the amount of delay before this particle is animated
     */
    public int getDelay() {
        return delay;
    }

    /**
     * Sets the x origin for the particle
     */
    public void setOriginX(double o) {
        originX = o;
    }

    /**
     * Sets the y origin for the particle
     */
    public void setOriginY(double o) {
        originY = o;
    }

    public double getOriginX() {
        return originX;
    }

    public double getOriginY() {
        return originY;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int a) {
        alpha = a;
    }

    /**
     * Sets this particles target x before it is animated
     */
    public void setTargetX(double x) {
        targetX = x;
    }

    /**
     * Sets this particles target y before it is animated
     */
    public void setTargetY(double y) {
        targetY = y;
    }

    /**
     * Sets the particles x
     */
    public void setX(double x) {
        this.x = x;
    }

    /**
     * Sets the particles y
     */
    public void setY(double y) {
        this.y = y;
    }

    /**
     * Returns the particles x
     */
    public double getX() {
        return x;
    }

    /**
     * Returns the particles y
     */
    public double getY() {
        return y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    /**
     * Sets this particle's start x. Its velocityX is derived from it
     */
    public void setStartX(double startX) {
        this.startX = startX;
    }

    public double getStartX() {
        return startX;
    }

    /**
     * Sets this particle's start y. Its velocityY is derived from it
     */
    public void setStartY(double startY) {
        this.startY = startY;
    }

    public double getStartY() {
        return startY;
    }

    public void setColor(int c) {
        color = c;
    }

    public int getColor() {
        return color;
    }

    public void setGrowing(boolean g) {
        growing = g;
    }

    public boolean isGrowing() {
        return growing;
    }

    /**
     * Draws this particle to the screen
     */
    public void draw(Canvas canvas, Paint paint) {
    }

    public void setMaxSize(float m) {
        maxSize = m;
    }

    public float getSize() {
        return size;
    }

    public double getVelocityX() {
        return velocityX;
    }

    public void setVelocityX(double v) {
        velocityX = v;
    }

    public double getVelocityY() {
        return velocityY;
    }

    public void setVelocityY(double v) {
        velocityY = v;
    }
}
