package com.calrirex.motscroises2;

/**
 * Implementations take a time, a period and from and to values, and return a float.
 */
interface c_Tweener {
	public abstract float p_Do(float time, float period, float from, float to);
}
