package com.calrirex.motscroises2;

/**
 * Implementations take the current time, the start value, the change in value and the duration,
 * and return the value at that time.
 */
interface c_Tweener {
	public abstract float p_Do(float time, float start, float change, float duration);
}
