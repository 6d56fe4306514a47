/*
 * Passes an action and its node back to the owner; c_HelpButton handles its timer here.
 */
package com.calrirex.motscroises2;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node2d);
}
