/*
 * Lets an object compare itself with another object through p_Compare4.
 */
package com.calrirex.motscroises2;

interface c_IComparable{
	int p_Compare4(Object t_other);
}
