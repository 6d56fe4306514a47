package com.calrirex.motscroises2;

/**
 * Stand-in for the collections library's IList of nodes (outside code): an indexed collection that
 * counts its modifications, so its enumerators can detect a change under them.
 */
abstract class c_IList4 extends c_ICollection4 {
	int m_modCount = 0;

	public final c_IList4 m_IList_new() {
		super.m_ICollection_new();
		return this;
	}

	public abstract c_Node2d p_Get2(int index);
}
