package com.calrirex.motscroises2;

/**
 * Work a node runs on each update: p_doStep, then p_isDone, which is true once the action has
 * ended. dt is in milliseconds. A dead action is dropped without running.
 */
abstract class c_Action {
	boolean m_isDead = false;

	public final c_Action m_Action_new() {
		return this;
	}

	public abstract boolean p_isDone(c_Node2d node, int dt);

	public abstract void p_doStep(c_Node2d node, int dt);
}
