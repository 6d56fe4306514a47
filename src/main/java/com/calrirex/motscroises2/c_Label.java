package com.calrirex.motscroises2;

/**
 * One line of text in a font, tinted by the node's colour. Its height is the font's line height
 * times its scale whatever the text, "" included; its width is the text's at its horizontal scale.
 */
class c_Label extends c_Node2d {
	String m_text = "";
	c_Font m_font = null;

	/**
	 * Every caller passes alignment 1 (centred on the anchor), no wrap, no shadow, no bounds and
	 * no style; those arguments keep the callers' form.
	 */
	public final c_Label m_Label_new(String text, c_Font font, float scale, int align, boolean wrap, boolean shadow, float maxWidth, float maxHeight, String style) {
		super.m_Node2d_new();
		m_font = font;
		p_setSize(0, p_lineHeight() * scale, true, true);
		p_setText(text, style);
		return this;
	}

	public final float p_lineHeight() {
		return m_font.m_size * bb_textmanager.g_FONT_HEIGHT_MULTIPLIER;
	}

	/**
	 * A new text keeps the label's horizontal scale, which a squeeze in one direction may have set
	 * apart from the vertical one. Without an earlier text it takes the vertical scale.
	 */
	public final void p_setText(String text, String style) {
		float oldWidth = bb_graphics.g_TextWidth(m_text, m_font.m_size, m_font.m_bold);
		float scaleX = oldWidth > 0 ? p_width() / oldWidth : p_height() / p_lineHeight();
		m_text = text;
		p_setSize(bb_graphics.g_TextWidth(text, m_font.m_size, m_font.m_bold) * scaleX, p_height(), false, false);
	}

	@Override
	public final void p_drawSelf(float x, float y) {
		float width = bb_graphics.g_TextWidth(m_text, m_font.m_size, m_font.m_bold);
		if (width > 0) {
			// The baseline at 80% of the line height centres capitals in the line.
			bb_graphics.g_DrawText(m_text, x, y + p_height() * 0.8f, m_font.m_size, m_font.m_bold, p_width() / width, p_height() / p_lineHeight());
		}
	}
}
