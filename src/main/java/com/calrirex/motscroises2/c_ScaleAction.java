package com.calrirex.motscroises2;

/**
 * Scales a node, with its children, from its size when the action is set up to that size times
 * the factors, over the given milliseconds. The tween id picks the easing; the project has only
 * the linear tween, so every id eases through c_LinearTween.
 */
class c_ScaleAction extends c_Action {
	float m_startWidth = 0;
	float m_startHeight = 0;
	float m_factorX = 1;
	float m_factorY = 1;
	int m_duration = 0;
	int m_elapsed = 0;
	c_IActionCallback m_callback = null;
	c_Tweener m_tweener = new c_LinearTween().m_LinearTween_new();

	public final c_ScaleAction m_ScaleAction_new(c_Node2d node, float factor, int ms, c_IActionCallback callback, int tween) {
		super.m_Action_new();
		p_init4(node, factor, ms, callback, tween);
		return this;
	}

	public final c_ScaleAction m_ScaleAction_new2(c_Node2d node, float factorX, float factorY, int ms, c_IActionCallback callback, int tween) {
		super.m_Action_new();
		p_init3(node, factorX, factorY, ms, callback, tween);
		return this;
	}

	public final void p_init3(c_Node2d node, float factorX, float factorY, int ms, c_IActionCallback callback, int tween) {
		m_startWidth = node.p_width();
		m_startHeight = node.p_height();
		m_factorX = factorX;
		m_factorY = factorY;
		m_duration = ms;
		m_elapsed = 0;
		m_callback = callback;
		m_isDead = false;
	}

	public final void p_init4(c_Node2d node, float factor, int ms, c_IActionCallback callback, int tween) {
		p_init3(node, factor, factor, ms, callback, tween);
	}

	@Override
	public final void p_doStep(c_Node2d node, int dt) {
		m_elapsed = Math.min(m_elapsed + dt, m_duration);
		float t = m_elapsed;
		node.p_setSize(m_startWidth * m_tweener.p_Do(t, 1, m_factorX - 1, m_duration), m_startHeight * m_tweener.p_Do(t, 1, m_factorY - 1, m_duration), true, true);
	}

	@Override
	public final boolean p_isDone(c_Node2d node, int dt) {
		if (m_elapsed < m_duration) {
			return false;
		}
		if (m_callback != null) {
			m_callback.p_onActionComplete(this, node);
		}
		return true;
	}
}
