/*
 * Abstract collection of c_WordData supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection11{
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add9(c_WordData t_data);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
