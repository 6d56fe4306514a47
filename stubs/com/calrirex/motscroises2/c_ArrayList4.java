package com.calrirex.motscroises2;

/**
 * Stand-in for the collections library's ArrayList of nodes (outside code): an array that grows as
 * needed. Adding, removing, clearing and sorting change m_modCount.
 */
class c_ArrayList4 extends c_IList4 {
	c_Node2d[] m_elements = new c_Node2d[8];
	int m_size = 0;

	public final c_ArrayList4 m_ArrayList_new() {
		super.m_IList_new();
		return this;
	}

	@Override
	public boolean p_Add2(c_Node2d elem) {
		if (m_size == m_elements.length) {
			m_elements = java.util.Arrays.copyOf(m_elements, m_size * 2);
		}
		m_elements[m_size++] = elem;
		m_modCount += 1;
		return true;
	}

	@Override
	public void p_Clear() {
		java.util.Arrays.fill(m_elements, null);
		m_size = 0;
		m_modCount += 1;
	}

	@Override
	public boolean p_Remove3(c_Node2d elem) {
		for (int i = 0; i < m_size; i++) {
			if (m_elements[i] == elem) {
				System.arraycopy(m_elements, i + 1, m_elements, i, m_size - i - 1);
				m_elements[--m_size] = null;
				m_modCount += 1;
				return true;
			}
		}
		return false;
	}

	@Override
	public int p_Size() {
		return m_size;
	}

	@Override
	public c_Node2d p_Get2(int index) {
		if (index < 0 || index >= m_size) {
			bb_assert.g_AssertError("ArrayList.Get: Index out of bounds: " + index);
		}
		return m_elements[index];
	}

	@Override
	public c_IEnumerator p_Enumerator() {
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}

	/**
	 * A stable sort with the given comparator, or the stored one when it is null; descending when
	 * asc is false.
	 */
	@Override
	public void p_Sort(boolean asc, c_IComparator comp) {
		c_IComparator c = comp != null ? comp : m_comparator;
		java.util.Arrays.sort(m_elements, 0, m_size, (l, r) -> asc ? c.p_Compare3(l, r) : c.p_Compare3(r, l));
		m_modCount += 1;
	}

	@Override
	public Object[] p_ToArray() {
		return java.util.Arrays.copyOf(m_elements, m_size, Object[].class);
	}
}
