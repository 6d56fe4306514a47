/*
 * The new state is the inverse of the sound flag alone and is given to both flags, so a music flag
 * that differed is brought into line. Both preference keys are written, each causing its own save.
 */
package com.calrirex.motscroises2;

/**
 * Switches sound and music on or off together; the choice is saved in the preferences. Teal when
 * on, grey when off.
 */
class c_SoundButton extends c_Node2d implements c_IUserInputReceiver {
	c_Sprite m_bg = null;

	public final c_SoundButton m_SoundButton_new() {
		super.m_Node2d_new();
		m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png", "", 1, c_Image.m_DefaultFlags));
		m_bg.p_setAnchorPoint(0, 0);
		p_setSize(m_bg.p_width(), m_bg.p_height(), true, true);
		p_addChild(m_bg);
		c_Label note = new c_Label().m_Label_new("\u266a", bb_uigraphics.g_boldFont, 1, 1, false, false, 0, 0, "");
		// The note is scaled to 70% of the button's height and centred on it.
		note.p_resizeBy2(p_height() * 0.7f / note.p_height(), true, true);
		note.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(note);
		p_updateColor();
		return this;
	}

	public final void p_updateColor() {
		m_bg.p_setColor2(bb_director.g_soundManager.p_soundEnabled2() ? c_ImageManager.m_COLOR_MD_TEAL_A700 : c_UIGraphics.m_COLOR_GREY_96);
	}

	@Override
	public final boolean p_receiveInput() {
		if (bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			boolean enabled = !bb_director.g_soundManager.p_soundEnabled2();
			bb_director.g_soundManager.p_soundEnabled(enabled);
			// p_musicEnabled also starts or stops the music through p_syncMusicState.
			bb_director.g_soundManager.p_musicEnabled(enabled);
			bb_director.g_sharedPreferences.p_SetItem5("sound_enabled", enabled);
			bb_director.g_sharedPreferences.p_SetItem5("music_enabled", enabled);
			// The click plays after the switch, so it is heard only when sound was just turned on,
			// because p_playSound does nothing while sound is off.
			bb_director.g_soundManager.p_playSound(0, -1, 1);
			p_updateColor();
			return true;
		}
		return false;
	}
}
