/*
 * On each update it adds acceleration times the elapsed seconds to the node's speed point and
 * clamps that. It then moves the node by the new speed and clamps the position to its box. The
 * bounds default to the full float range, so nothing is clamped unless the setters are called.
 */
package com.calrirex.motscroises2;

/**
 * Accelerates a node's speed (pixels per second) and moves the node by it, speed and position held
 * within their bounds. Done once the speed is 0.
 */
class c_AccelerateAction extends c_Action {
	float m_accelerationX = 0;
	float m_accelerationY = 0;
	float m_minSpeedX = -Float.MAX_VALUE;
	float m_minSpeedY = -Float.MAX_VALUE;
	float m_maxSpeedX = Float.MAX_VALUE;
	float m_maxSpeedY = Float.MAX_VALUE;
	float m_minX = -Float.MAX_VALUE;
	float m_minY = -Float.MAX_VALUE;
	float m_maxX = Float.MAX_VALUE;
	float m_maxY = Float.MAX_VALUE;
	c_IActionCallback m_callback = null;

	public final c_AccelerateAction m_AccelerateAction_new(float accelerationX, float accelerationY, c_IActionCallback callback) {
		super.m_Action_new();
		p_init5(accelerationX, accelerationY);
		m_callback = callback;
		return this;
	}

	/**
	 * Acceleration in pixels per second squared.
	 */
	public final void p_init5(float accelerationX, float accelerationY) {
		m_accelerationX = accelerationX;
		m_accelerationY = accelerationY;
		// Clearing m_isDead lets a dropped action run again after another call to p_init5.
		m_isDead = false;
	}

	public final void p_setSpeedBounds(float minX, float minY, float maxX, float maxY) {
		m_minSpeedX = minX;
		m_minSpeedY = minY;
		m_maxSpeedX = maxX;
		m_maxSpeedY = maxY;
	}

	public final void p_setPositionBounds(float minX, float minY, float maxX, float maxY) {
		m_minX = minX;
		m_minY = minY;
		m_maxX = maxX;
		m_maxY = maxY;
	}

	@Override
	public final void p_doStep(c_Node2d node, int dt) {
		float seconds = dt / 1000.0f;
		c_Point speed = node.m_speed;
		// At dt 16 with acceleration -500, a speed of 100 becomes 100 - 500 × 0.016 = 92.
		speed.m_x = bb_math.g_Clamp2(speed.m_x + m_accelerationX * seconds, m_minSpeedX, m_maxSpeedX);
		speed.m_y = bb_math.g_Clamp2(speed.m_y + m_accelerationY * seconds, m_minSpeedY, m_maxSpeedY);
		node.p_setPosition(bb_math.g_Clamp2(node.p_x() + speed.m_x * seconds, m_minX, m_maxX), bb_math.g_Clamp2(node.p_y() + speed.m_y * seconds, m_minY, m_maxY));
	}

	@Override
	public final boolean p_isDone(c_Node2d node, int dt) {
		// Both components must be exactly 0; a speed bound at 0 is what lets a decelerating node
		// stop there.
		if (node.m_speed.m_x != 0 || node.m_speed.m_y != 0) {
			return false;
		}
		if (m_callback != null) {
			// The callback runs on the update that finds the node still, and then the node drops
			// the action.
			m_callback.p_onActionComplete(this, node);
		}
		return true;
	}
}
