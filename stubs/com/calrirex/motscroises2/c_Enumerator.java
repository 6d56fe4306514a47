package com.calrirex.motscroises2;

/**
 * Stand-in for the enumerator of Monkey's List (outside code): walks the ring from the head's
 * successor back to the head.
 */
class c_Enumerator {
	c_List m__list = null;
	c_Node2 m__curr = null;

	public final c_Enumerator m_Enumerator_new(c_List list) {
		m__list = list;
		m__curr = list.m__head.m__succ;
		return this;
	}

	public final boolean p_HasNext() {
		return m__curr != m__list.m__head;
	}

	public final c_JSONDataItem p_NextObject() {
		c_JSONDataItem data = m__curr.m__data;
		m__curr = m__curr.m__succ;
		return data;
	}
}
