package unnamed;

/**
 * This class moves the particles across the screen
 */
public class ParticleEmitter {
    /**
     * Fraction of the start-target distance moved per update; 0.01 takes about 100 updates.
     */
    private double gravity = 0.01;

    /**
     * This method places the particle on screen before animating
     */
    public void placeParticle(Particle p, int x, int y) {
        p.setOriginX(x);
        p.setOriginY(y);
    }

    /**
     * This sets a new target and start point
     */
    public void resetParticle(Particle p) {
        // targetX lands within ±15 of the origin.
        double tmpTargetX = Math.random() - .5;
        tmpTargetX = p.getOriginX() + tmpTargetX * 30;
        p.setTargetX(tmpTargetX);

        // targetY lies 10% to 70% of the way from width to height; width 0, height 100 gives 10 to
        // 70.
        double tmpTargetY = Math.random() * .6 + .1;
        tmpTargetY = p.getWidth()
                + (tmpTargetY * (p.getHeight() - p.getWidth()));
        p.setTargetY(tmpTargetY);

        double tmpStartX = Math.random() - .5;
        // Offsets under 0.3 are pushed out, so startX is 9 to 15 from targetX.
        if (Math.abs(tmpStartX) < .3) {
            if (tmpStartX > 0)
                tmpStartX = .3;
            else
                tmpStartX = -.3;
        }
        tmpStartX *= 30;
        tmpStartX += p.getTargetX();
        p.setStartX(tmpStartX);

        double tmpStartY = Math.random() * .6 + .1;
        tmpStartY *= p.getHeight() - p.getWidth();
        tmpStartY += p.getWidth();
        p.setStartY(tmpStartY);

        // Motion begins at the target.
        p.setX(tmpTargetX);
        p.setY(tmpTargetY);

        p.reset();
    }

    /**
     * This causes the particle to be moved across the screen
     */
    public void updateParticle(Particle p) {
        if (p.getDelay() <= 0) {
            double dX = p.getStartX() - p.getTargetX();
            p.setVelocityX(dX * gravity);

            double dY = p.getStartY() - p.getTargetY();
            p.setVelocityY(dY * gravity);

            p.setX(p.getX() + p.getVelocityX());
            p.setY(p.getY() + p.getVelocityY());

            // Stops growing once within half the distance of the start on both axes.
            if (Math.abs(p.getX() - p.getStartX()) < Math.abs((p.getTargetX() - p
                    .getStartX()) / 2)
                    && Math.abs(p.getY() - p.getStartY()) < Math
                            .abs((p.getTargetY() - p.getStartY()) / 2)) {
                p.setGrowing(false);
            }

            if (Math.abs(p.getX() - p.getStartX()) < Math.abs(p.getVelocityX())
                    && Math.abs(p.getY() - p.getStartY()) < Math
                            .abs(p.getVelocityY())) {
                // Start over once the particle has reached its start point
                resetParticle(p);
            }
        } else {
            // Count down the particle's delay
            p.setDelay(p.getDelay() - 1);
        }
    }

    /**
     * This sets the pulling force of particles
     */
    public void setGravity(double g) {
        this.gravity = g;
    }
}
