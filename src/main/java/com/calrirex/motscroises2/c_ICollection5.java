/*
 * Abstract collection of c_HttpRequest supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection5{
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add3(c_HttpRequest t_data);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
