/*
 * Walks a list by index and records its modification count at construction. Each HasNext and
 * NextObject call raises an assertion error if that count has changed since. The second
 * constructor leaves the list null.
 */
package com.calrirex.motscroises2;

class c_ListEnumerator extends c_IEnumerator {
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;

public final c_ListEnumerator m_ListEnumerator_new(c_IList4 lst) {
	super.m_IEnumerator_new();

	m_lst=lst;

	m_expectedModCount=lst.m_modCount;

	return this;
}

public final c_ListEnumerator m_ListEnumerator_new2() {
	super.m_IEnumerator_new();

	return this;
}

public final void p_CheckConcurrency() {
	if (m_lst.m_modCount!=m_expectedModCount) {
		bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
	}
}

@Override
public boolean p_HasNext() {
	p_CheckConcurrency();
	
	return m_index<m_lst.p_Size();
}

@Override
public c_Node2d p_NextObject() {
	p_CheckConcurrency();
	
	m_lastIndex=m_index;
	m_index+=1;
	return m_lst.p_Get2(m_lastIndex);
}
}
