package com.calrirex.motscroises2;

/**
 * A screen of the game, as large as the device. Its children take the input first.
 */
class c_Scene extends c_Node2d {
	float m_minViewportX = 0;
	float m_minViewportY = 0;
	float m_maxViewportX = 0;
	float m_maxViewportY = 0;

	public final c_Scene m_Scene_new() {
		super.m_Node2d_new();
		p_setAnchorPoint(0, 0);
		p_setSize(bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), true, true);
		m__scene = this;
		return this;
	}

	/**
	 * Visible children that take input, top layer first, until one consumes it.
	 */
	public boolean p_receiveInput() {
		Object[] children = m_children.p_ToArray();
		for (int i = children.length - 1; i >= 0; i--) {
			c_Node2d child = (c_Node2d) children[i];
			if (child.p_visible() && child instanceof c_IUserInputReceiver && ((c_IUserInputReceiver) child).p_receiveInput()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void p_draw() {
		bb_graphics.g_Cls(0, 0, 0);
		super.p_draw();
	}

	/**
	 * The app is being suspended; false refuses.
	 */
	public boolean p_onPause() {
		return true;
	}

	/**
	 * The app is being resumed; false refuses.
	 */
	public boolean p_onResume() {
		return true;
	}

	/**
	 * The device's size changed: the scene takes it, its children resized and moved by the same
	 * ratio.
	 */
	public void p_onLayoutChanged() {
		p_setSize(bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), true, true);
	}
}
