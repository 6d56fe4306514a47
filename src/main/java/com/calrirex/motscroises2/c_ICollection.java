/*
 * Abstract untyped collection base exposing only size and array conversion.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection{
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
