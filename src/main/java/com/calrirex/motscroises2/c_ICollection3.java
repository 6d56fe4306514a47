/*
 * Abstract collection of c_Action with add, remove, clear, membership test, size and array
 * conversion, all supplied by subclasses.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add(c_Action t_elem);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove2(c_Action t_elem);
	public abstract int p_Size();
	public abstract boolean p_Contains6(c_Action t_elem);
}
