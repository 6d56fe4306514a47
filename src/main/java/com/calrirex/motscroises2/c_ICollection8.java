/*
 * Abstract collection of c_GridTile supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection8{
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add6(c_GridTile t_elem);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
