/*
 * Abstract collection of c_SimpleButton supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add4(c_SimpleButton t_data);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
