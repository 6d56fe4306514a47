/*
 * Abstract collection of c_PuzzleData supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_PuzzleData t_data);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
