/*
 * A mutable 2D point; each node keeps one as its speed.
 */
package com.calrirex.motscroises2;

class c_Point {
	float m_x = 0;
	float m_y = 0;

	public final c_Point m_Point_new(float x, float y) {
		m_x = x;
		m_y = y;
		return this;
	}

	public final c_Point m_Point_new2() {
		return this;
	}
}
