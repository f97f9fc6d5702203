package com.syteria.widget.textwidget.touchbehavior;

/** Decides the result code of a behavior for a touch-down at the given position. */
public interface TouchBehavior$TouchBehaviorEventJudger
{
	/**
	 * In SingleClickBehavior, the return value becomes the result code for ACTION_DOWN, as
	 * interpreted by TouchBehavior.dispatch.
	 */
	public int judge(int behviourType, float xPos, float yPos, int action);
}
