/*
 * Abstract sortable collection of c_Node2d that can hold a comparator. Subclasses supply storage,
 * enumeration and sorting.
 */
package com.calrirex.motscroises2;

abstract class c_ICollection4{
	/**
	 * Stays null until p_Comparator2 sets it. p_Sort takes its comparator as an argument, not from
	 * this field.
	 */
	c_IComparator m_comparator=null;
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_value){
		m_comparator=t_value;
	}
	/**
	 * Delegates to p_Enumerator, so both calls yield the same kind of enumerator.
	 */
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract boolean p_Add2(c_Node2d t_elem);
	public abstract void p_Clear();
	public abstract boolean p_Remove3(c_Node2d t_elem);
	public abstract int p_Size();
	public abstract c_IEnumerator p_Enumerator();
	public abstract void p_Sort(boolean t_asc,c_IComparator t_comp);
	public abstract Object[] p_ToArray();
}
