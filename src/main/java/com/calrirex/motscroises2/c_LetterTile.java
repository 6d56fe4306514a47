package com.calrirex.motscroises2;

/**
 * A square tile, as large as its image, with a letter centred on it.
 */
class c_LetterTile extends c_Node2d {
	c_Sprite m_bg = null;

	public final c_LetterTile m_LetterTile_new(String letter, int[] bgColor, int[] textColor) {
		super.m_Node2d_new();
		m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m_bg.p_setAnchorPoint(0, 0);
		p_setSize(m_bg.p_width(), m_bg.p_height(), true, true);
		p_addChild(m_bg);
		c_Label label = new c_Label().m_Label_new(letter, bb_uigraphics.g_boldFont, 1, 1, false, false, 0, 0, "");
		label.p_resizeBy2(bb_math.g_Min2(p_height() * 0.8f / label.p_height(), p_width() * 0.9f / label.p_width()), true, true);
		label.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		label.p_setColor2(textColor);
		p_addChild(label);
		p_setColor2(bgColor);
		return this;
	}

	/**
	 * Tints the square, not the letter.
	 */
	@Override
	public final void p_setColor2(int[] rgb) {
		m_bg.p_setColor2(rgb);
	}
}
