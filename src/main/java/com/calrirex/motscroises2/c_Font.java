package com.calrirex.motscroises2;

/**
 * A font of the text manager: the glyph size that labels measure and draw at, and the weight.
 */
class c_Font {
	float m_size = 0;
	boolean m_bold = false;

	public final c_Font m_Font_new(float size, boolean bold) {
		m_size = size;
		m_bold = bold;
		return this;
	}
}
