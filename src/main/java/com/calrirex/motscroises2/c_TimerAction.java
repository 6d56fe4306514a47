/*
 * Counts elapsed time towards a delay. When it is reached, it notifies a callback and can schedule
 * a follow-up action on a node. p_doStep adds each step's dt, and p_isDone fires once the elapsed
 * time reaches the delay. A repeating timer then starts counting again, and a one-shot timer
 * reports completion. p_init2 does not clear the elapsed time, so reuse needs p_reset.
 */
package com.calrirex.motscroises2;

class c_TimerAction extends c_Action {
	int m__delay = 0;
	c_IActionCallback m_callbackReceiver = null;
	int m_timerId = 0;
	boolean m_repeated = false;
	int m_elapsedTime = 0;
	
	c_Action m_nextAction = null;
	c_Node2d m_nextNode = null;
	
	public final void p_init2(int delay, int timerId, c_IActionCallback callbackReceiver, boolean repeated) {
		this.m__delay = delay;
		this.m_callbackReceiver = callbackReceiver;
		this.m_timerId = timerId;
		this.m_repeated = repeated;
		m_isDead = false;
	}
	
	public final c_TimerAction m_TimerAction_new(int delay, int timerId, c_IActionCallback callbackReceiver, boolean repeated) {
		super.m_Action_new();
		p_init2(delay, timerId, callbackReceiver, repeated);
		return this;
	}
	
	public final c_TimerAction m_TimerAction_new2() {
		super.m_Action_new();
		return this;
	}

	public final void p_reset() {
		m_elapsedTime = 0;
	}
	
	// returns true if the action is complete
	@Override
	public final boolean p_isDone(c_Node2d node, int dt) {
		// Example: a delay of 300 with steps of 16 reaches 304 after 19 steps and fires; a delay
		// of 0 fires at the first check.
		if (m_elapsedTime >= m__delay) {
			if (m_callbackReceiver != null) {
				m_callbackReceiver.p_onActionComplete(this, node);
			}
			// The follow-up stays set after firing, so a repeating timer adds it again every time
			// it fires.
			if (m_nextAction != null) {
				m_nextNode.p_addAction(m_nextAction);
			}
			if (m_repeated) {
				p_reset();
			} else {
				return true;
			}
		}
		return false;
	}
	
	
	@Override
	public final void p_doStep(c_Node2d node, int dt) {
		m_elapsedTime += dt;
	}
	
	public final void p_delay(int delay) {
		m__delay  = delay;
	}
	
	public final int p_delay2() {
		return m__delay;
	}
	
	public final void p_setNextAction(c_Action action, c_Node2d node) {
		m_nextAction = action;
		m_nextNode = node;
	}
}
