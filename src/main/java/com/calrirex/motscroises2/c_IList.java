/*
 * Abstract indexed list of c_Scene entries built on c_ICollection, with a reusable bounds check.
 */
package com.calrirex.motscroises2;

abstract class c_IList extends c_ICollection{
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	boolean m_rangeChecking;
	/**
	 * Raises an assertion error unless 0 <= index < p_Size(). With size 3, index 3 fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_length=p_Size();
		if(t_index<0 || t_index>=t_length){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_length));
		}
	}
	public abstract c_Scene p_Get2(int t_index);
	c_IList(){
		m_rangeChecking=false;
	}
}
