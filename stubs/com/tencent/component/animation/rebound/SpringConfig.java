// Stand-in for the spring animation library's spring constants (com.tencent.component.animation.rebound.SpringConfig): tension and friction, also from Origami values or from bounciness and speed.
package com.tencent.component.animation.rebound;

public class SpringConfig {

    public double tension;
    public double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig fromTensionAndFriction(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }

    public static SpringConfig fromOrigamiTensionAndFriction(double qcTension, double qcFriction) {
        return new SpringConfig(qcTension == 0 ? 0 : (qcTension - 30.0) * 3.62 + 194.0,
                qcFriction == 0 ? 0 : (qcFriction - 8.0) * 3.0 + 25.0);
    }

    public static SpringConfig fromBouncinessAndSpeed(double bounciness, double speed) {
        double b = project(normalize(bounciness / 1.7, 0, 20.0), 0.0, 0.8);
        double s = normalize(speed / 1.7, 0, 20.0);
        double tension = project(s, 0.5, 200);
        double friction = quadraticOut(b, noBounceFriction(tension), 0.01);
        return fromOrigamiTensionAndFriction(tension, friction);
    }

    /** The library's shipped name for fromOrigamiTensionAndFriction. */
    public static SpringConfig a(double qcTension, double qcFriction) {
        return fromOrigamiTensionAndFriction(qcTension, qcFriction);
    }

    /** The library's shipped name for fromBouncinessAndSpeed. */
    public static SpringConfig b(double bounciness, double speed) {
        return fromBouncinessAndSpeed(bounciness, speed);
    }

    private static double normalize(double value, double start, double end) {
        return (value - start) / (end - start);
    }

    private static double project(double n, double start, double end) {
        return start + n * (end - start);
    }

    private static double quadraticOut(double t, double start, double end) {
        double u = 2 * t - t * t;
        return u * end + (1 - u) * start;
    }

    private static double noBounceFriction(double tension) {
        if (tension <= 18) {
            return 0.0007 * Math.pow(tension, 3) - 0.031 * Math.pow(tension, 2) + 0.64 * tension + 1.28;
        } else if (tension <= 44) {
            return 0.000044 * Math.pow(tension, 3) - 0.006 * Math.pow(tension, 2) + 0.36 * tension + 2.;
        }
        return 0.00000045 * Math.pow(tension, 3) - 0.000332 * Math.pow(tension, 2) + 0.1078 * tension + 5.84;
    }
}
