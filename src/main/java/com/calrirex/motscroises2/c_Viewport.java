/*
 * A scene-sized node anchored at its top-left corner, whose position is clamped to the scene's
 * viewport bounds on every p_setPosition.
 */
package com.calrirex.motscroises2;

class c_Viewport extends c_Node2d {

	public final c_Viewport m_Viewport_new() {
		super.m_Node2d_new();
		p_setAnchorPoint(0, 0);
		return this;
	}
	
	@Override
	public final void p_setPosition(float x, float y) {
		// Example: with bounds from 0 to 500, x = -20 becomes 0 and x = 620 becomes 500.
		float x1 = bb_math.g_Clamp2(x, p_scene().m_minViewportX, p_scene().m_maxViewportX);
		float y1 = bb_math.g_Clamp2(y, p_scene().m_minViewportY, p_scene().m_maxViewportY);
		super.p_setPosition(x1, y1);
	}
	
	@Override
	public final void p_setScene(c_Scene scene) {
		super.p_setScene(scene);
		p_setSize(scene.p_width(), scene.p_height(), true, true);
	}

}
