package com.calrirex.motscroises2;

/**
 * Stand-in for the node of Monkey's List (outside code): links itself between a successor and a
 * predecessor and holds one item.
 */
class c_Node2 {
	c_Node2 m__succ = null;
	c_Node2 m__pred = null;
	c_JSONDataItem m__data = null;

	public final c_Node2 m_Node_new(c_Node2 succ, c_Node2 pred, c_JSONDataItem data) {
		m__succ = succ;
		m__pred = pred;
		m__succ.m__pred = this;
		m__pred.m__succ = this;
		m__data = data;
		return this;
	}

	public final c_Node2 m_Node_new2() {
		return this;
	}
}
