/*
 * Declares three callbacks: a time update taking a long value, plus hide and show.
 */
package com.syteria.module.feedcomponent.ui;

public interface ViewShell {
    void updateTime(long time);

    void hide();

    void show();
}
