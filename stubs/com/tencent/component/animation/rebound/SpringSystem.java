// Stand-in for the spring animation library's spring system (com.tencent.component.animation.rebound.SpringSystem).
package com.tencent.component.animation.rebound;

public class SpringSystem extends BaseSpringSystem {

    public static SpringSystem create() {
        return new SpringSystem();
    }

    /** The library's shipped name for create. */
    public static SpringSystem a_3() {
        return create();
    }
}
