/*
 * Abstract untyped collection base exposing only size and array conversion.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection2{
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
