/*
 * Abstract forward enumerator over c_Node2d values.
 */
package com.calrirex.motscroises2;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
