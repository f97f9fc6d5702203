/*
 * Declares an empty interface; it has no constants or methods.
 */
package com.syteria.WidgetAI;

public abstract interface WidgetAIConst$ActionType {
}
