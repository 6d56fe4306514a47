/*
 * Abstract collection of c_Particle supporting add, remove, array conversion and size.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection9{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_Particle t_data);
	public abstract boolean p_Remove4(c_Particle t_data);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
