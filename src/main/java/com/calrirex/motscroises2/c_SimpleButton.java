package com.calrirex.motscroises2;

/**
 * A coloured box with its text centred in it; its owner tests the touches. A colour that is not
 * three components long leaves the default.
 */
class c_SimpleButton extends c_Node2d {
	public final c_SimpleButton m_SimpleButton_new(float w, float h, String text, c_Font font, int[] textColor, int[] bgColor) {
		super.m_Node2d_new();
		p_setSize(w, h, true, true);
		c_Sprite bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		bg.p_setSize(w, h, true, true);
		bg.p_setAnchorPoint(0, 0);
		if (bb_std_lang.length(bgColor) == 3) {
			bg.p_setColor2(bgColor);
		}
		p_addChild(bg);
		c_Label label = new c_Label().m_Label_new(text, font, 1, 1, false, false, 0, 0, "");
		label.p_resizeBy2(bb_math.g_Min2(h * 0.7f / label.p_height(), w * 0.9f / label.p_width()), true, true);
		label.p_setPosition(w * 0.5f, h * 0.5f);
		if (bb_std_lang.length(textColor) == 3) {
			label.p_setColor2(textColor);
		}
		p_addChild(label);
		return this;
	}
}
