package com.calrirex.motscroises2;

/**
 * A dark veil over the scene behind a dialog. One made to block input takes every touch while it
 * is shown, so nothing behind it responds.
 */
class c_Shade extends c_Node2d implements c_IUserInputReceiver {
	boolean m_blocksInput = false;

	public final c_Shade m_Shade_new(boolean blocksInput) {
		super.m_Node2d_new();
		m_blocksInput = blocksInput;
		c_Sprite veil = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		veil.p_setAnchorPoint(0, 0);
		veil.p_setColor2(new int[] { 0, 0, 0 });
		veil.p_setAlpha(0.6f, false);
		p_setSize(veil.p_width(), veil.p_height(), true, true);
		p_addChild(veil);
		return this;
	}

	public final void p_show(boolean show) {
		p_visible2(show);
	}

	@Override
	public final boolean p_receiveInput() {
		return m_blocksInput && bb_input.g_TouchHit(0) != 0;
	}
}
