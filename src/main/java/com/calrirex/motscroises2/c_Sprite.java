package com.calrirex.motscroises2;

/**
 * An image drawn scaled into the node's box, tinted by the node's colour.
 */
class c_Sprite extends c_Node2d {
	c_Image m_image = null;

	public final c_Sprite m_Sprite_new(c_Image image) {
		super.m_Node2d_new();
		m_image = image;
		p_setSize(image.p_Width(), image.p_Height(), true, true);
		return this;
	}

	@Override
	public final void p_drawSelf(float x, float y) {
		bb_graphics.g_DrawImage(m_image, x, y, p_width() / m_image.p_Width(), p_height() / m_image.p_Height());
	}
}
