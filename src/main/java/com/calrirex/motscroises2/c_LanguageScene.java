/*
 * The constructor builds the whole scene; after that it only reacts to input. Back returns to a
 * new title scene, and a touch on a button plays a sound and switches the language. Every size and
 * position is a share of the scene's width or height.
 */
package com.calrirex.motscroises2;

/**
 * The language picker: under the title, a button for each language with its name in that
 * language, the current one in red.
 */
class c_LanguageScene extends c_Scene {
	c_SimpleButton[] m_buttons = new c_SimpleButton[0];

	public final c_LanguageScene m_LanguageScene_new() {
		super.m_Scene_new();
		c_Sprite bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		bg.p_setColor2(c_ImageManager.m_COLOR_BG);
		bg.p_setSize(p_width(), p_height(), true, true);
		bg.p_setAnchorPoint(0, 0);
		p_addChild(bg);
		c_Label title = new c_Label().m_Label_new(c_UIText.m_language[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, 1, 1, false, false, 0, 0, "");
		// Scales the title so that its height is 6% of the scene's height.
		title.p_resizeBy2(p_height() * 0.06f / title.p_height(), true, true);
		title.p_setPosition(p_width() * 0.5f, p_height() * 0.1f);
		p_addChild(title);
		m_buttons = new c_SimpleButton[bb_std_lang.length(c_UIText.m_languageLabel)];
		for (int i = 0; i < m_buttons.length; i++) {
			m_buttons[i] = new c_SimpleButton().m_SimpleButton_new(p_width() * 0.6f, p_height() * 0.07f, c_UIText.m_languageLabel[i], bb_uigraphics.g_boldFont, bb_std_lang.emptyIntArray, i == bb_director.g_uiLanguageId ? c_ImageManager.m_COLOR_MD_RED_500 : c_ImageManager.m_COLOR_MD_TEAL_500);
			// Rows start at 22% of the height and step by 9%; the eighth language sits at 0.22 + 7
			// × 0.09 = 85%.
			m_buttons[i].p_setPosition(p_width() * 0.5f, p_height() * (0.22f + i * 0.09f));
			p_addChild(m_buttons[i]);
		}
		return this;
	}

	@Override
	public final boolean p_receiveInput() {
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false)) {
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
			return true;
		}
		// The touch test is in the loop condition, so no button is checked when there is no new
		// touch.
		for (int i = 0; bb_input.g_TouchHit(0) != 0 && i < m_buttons.length; i++) {
			if (m_buttons[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
				bb_director.g_soundManager.p_playSound(0, -1, 1);
				p_selectLanguage(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * The language is saved, its puzzles loaded, and the title comes back in it.
	 */
	public final void p_selectLanguage(int id) {
		bb_director.g_uiLanguageId = id;
		bb_director.g_sharedPreferences.p_SetItem3("language", id);
		// The puzzles are reloaded after the id changes because the file name comes from
		// g_uiLanguageId. The new title scene then reads its texts in the new language.
		c_Data.m_loadPuzzles();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
	}
}
