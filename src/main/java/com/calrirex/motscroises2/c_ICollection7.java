/*
 * Abstract collection of c_Tile supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add5(c_Tile t_front);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
