/*
 * Abstract collection of c_JSONObject supporting add, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection12{
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_JSONObject t_data);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
