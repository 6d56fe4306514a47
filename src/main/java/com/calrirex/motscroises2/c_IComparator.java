/*
 * Abstract two-argument comparator whose ordering subclasses define in p_Compare3.
 */
package com.calrirex.motscroises2;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
