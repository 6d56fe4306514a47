package com.calrirex.motscroises2;

/**
 * A dialog box: a title, a message of one or more lines ("\n" between them) and a row of buttons.
 * It shows and hides through p_show, which also asks its callback for the shade. A button reports
 * its index to the callback; the back key acts as the cancel button.
 */
class c_Popup extends c_Node2d implements c_IUserInputReceiver {
	c_IDialogCallback m_callback = null;
	float m_textHeight = 0;
	c_Label m_titleLabel = null;
	c_Label[] m_lines = new c_Label[0];
	c_SimpleButton[] m_buttons = new c_SimpleButton[0];
	int m_cancelId = 0;

	/**
	 * textSize is the height of a line of the message as a share of the device's height.
	 */
	public final c_Popup m_Popup_new(float w, float h, c_IDialogCallback callback, float textSize) {
		super.m_Node2d_new();
		p_setSize(w, h, true, true);
		m_callback = callback;
		m_textHeight = bb_app.g_DeviceHeight() * textSize;
		c_Sprite bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		bg.p_setAnchorPoint(0, 0);
		bg.p_setSize(w, h, true, true);
		bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_100);
		p_addChild(bg);
		m_titleLabel = new c_Label().m_Label_new("", bb_uigraphics.g_boldFont, 1, 1, false, false, 0, 0, "");
		m_titleLabel.p_setColor2(c_ImageManager.m_COLOR_BG);
		p_addChild(m_titleLabel);
		return this;
	}

	/**
	 * The label shows the text, as high as given and no wider than the box, centred at y.
	 */
	public final void p_fit(c_Label label, String text, float height, float y) {
		label.p_setText(text, "");
		label.p_resizeBy2(bb_math.g_Min2(height / label.p_height(), p_width() * 0.9f / label.p_width()), true, true);
		label.p_setPosition(p_width() * 0.5f, y);
	}

	public final void p_setMsg(String title, String message) {
		p_fit(m_titleLabel, title, m_textHeight * 1.3f, p_height() * 0.15f);
		String[] lines = message.split("\n");
		if (lines.length > m_lines.length) {
			c_Label[] labels = new c_Label[lines.length];
			System.arraycopy(m_lines, 0, labels, 0, m_lines.length);
			for (int i = m_lines.length; i < lines.length; i++) {
				labels[i] = new c_Label().m_Label_new("", bb_uigraphics.g_smallFont, 1, 1, false, false, 0, 0, "");
				labels[i].p_setColor2(c_ImageManager.m_COLOR_BG);
				p_addChild(labels[i]);
			}
			m_lines = labels;
		}
		for (int i = 0; i < m_lines.length; i++) {
			m_lines[i].p_visible2(i < lines.length);
			if (i < lines.length) {
				p_fit(m_lines[i], lines[i], m_textHeight, p_height() * 0.35f + i * m_textHeight * 1.1f);
			}
		}
	}

	/**
	 * One button a text, in a row along the bottom; the cancel button is teal, the others red.
	 */
	public final void p_setButtons(String[] texts, int cancelId) {
		m_cancelId = cancelId;
		m_buttons = new c_SimpleButton[texts.length];
		float slot = p_width() * 0.9f / texts.length;
		for (int i = 0; i < texts.length; i++) {
			m_buttons[i] = new c_SimpleButton().m_SimpleButton_new(slot * 0.9f, p_height() * 0.16f, texts[i], bb_uigraphics.g_boldFont, c_UIGraphics.m_COLOR_WHITE, i == cancelId ? c_ImageManager.m_COLOR_MD_TEAL_500 : c_ImageManager.m_COLOR_MD_RED_A700);
			m_buttons[i].p_setPosition(p_width() * 0.05f + slot * (i + 0.5f), p_height() * 0.82f);
			p_addChild(m_buttons[i]);
		}
	}

	public final void p_show(boolean show) {
		p_visible2(show);
		m_callback.p_showDialogShade(show);
	}

	@Override
	public final boolean p_receiveInput() {
		if (!p_visible()) {
			return false;
		}
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false)) {
			p_onButton(m_cancelId);
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0) {
			for (int i = 0; i < m_buttons.length; i++) {
				if (m_buttons[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
					bb_director.g_soundManager.p_playSound(0, -1, 1);
					p_onButton(i);
					return true;
				}
			}
		}
		return false;
	}

	public void p_onButton(int id) {
		m_callback.p_onButtonPressed(this, id);
	}
}
