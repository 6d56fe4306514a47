/*
 * Builds the title screen and routes its input: play, sound, language and reset controls over a
 * background, plus a shade, a reset confirmation dialog and a message popup created on first use.
 * p_receiveInput gives an open dialog or popup priority over the buttons. p_onButtonPressed
 * handles the reset dialog's answer, and p_onPurchaseComplete turns a purchase result into a popup
 * message. m_isResetVisible is set from the unlock state at construction and cleared after an
 * erase. Through p_showButtons it decides whether the reset button appears.
 */
package com.calrirex.motscroises2;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener {
	c_Sprite m_bg = null;
	c_Shade m_dlgShade = null;
	c_TileButton m_playButton = null;
	c_SoundButton m_soundButton = null;
	c_Node2d m_languageButton = null;
	c_Sprite m_globe = null;
	c_Label m_langLabel = null;
	c_SimpleButton m_resetButton = null;
	c_ResetDialog m_resetDialog = null;
	boolean m_isResetVisible = false;
	c_TextPopup m_msgPopup = null;

	/**
	 * The reset button appears only when both the requested state and m_isResetVisible are true;
	 * the other three buttons just follow the state.
	 */
	public final void p_showButtons(boolean state) {
		m_languageButton.p_visible2(state);
		m_soundButton.p_visible2(state);
		m_playButton.p_visible2(state);
		if (state) {
			m_resetButton.p_visible2(m_isResetVisible);
		} else {
			m_resetButton.p_visible2(false);
		}
	}

	public final c_TitleScene m_TitleScene_new()  {
		super.m_Scene_new();

		// init background
		m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width(), p_height(), true, true);
		m_bg.p_setAnchorPoint(0, 0);
		m_bg.p_setColor2(c_ImageManager.m_COLOR_BG);

		p_addChild(m_bg);

		m_dlgShade = new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * .5f, p_height() * .5f);
		// The shade goes on layer 10, one below the layer 11 used for the reset dialog and the
		// message popup.
		p_addChild2(m_dlgShade, 10);
		m_dlgShade.p_visible2(false);

		// init play button
		m_playButton = new c_TileButton().m_TileButton_new(c_UIText.m_play[bb_director.g_uiLanguageId].toLowerCase(), false);
		// play button height is 15% of screen, smaller for longer words, at least 10% of screen
		float relPBHeight = bb_math.g_Max2(0.15f - (c_UIText.m_play[bb_director.g_uiLanguageId].length() - 1) * 0.02f, 0.1f);
	    float pbScale = bb_math.g_Min2(p_height() * relPBHeight / m_playButton.p_height(), p_width() * 0.8f / m_playButton.p_width());
	    m_playButton.p_resizeBy2(pbScale, true, true);
		p_addChild(m_playButton);	
		m_playButton.p_setPosition(p_width() * .5f, p_height() * 0.35f);
		
		m_soundButton = new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_resizeBy2(p_height() * 0.055f / m_soundButton.p_height(), true, true); // button height is 5.5% of screen
		m_soundButton.p_setPosition(p_width() * .5f, p_height() * 0.55f);
		p_addChild(m_soundButton);	

		// init language button
		m_languageButton = new c_Node2d().m_Node2d_new();
		m_globe = new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png", 1, c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(p_height() * .065f / m_globe.p_height(), true, true); // globe height is 6.5% of screen
		m_globe.p_setAnchorPoint(0.5f, 0);
		
		m_langLabel = new c_Label().m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(),
				bb_uigraphics.g_smallFont, 1, 1, false, false, 0, 0, "");
		m_langLabel.p_resizeBy2(m_globe.p_height() * 0.6f / m_langLabel.p_height(), true, true);
		m_langLabel.p_setAnchorPoint(0.5f, 0);
		// The container is as wide as the label and tall enough for the globe, a 10% gap and the
		// label. The globe sits top-centre, and the label starts just below the gap.
		m_languageButton.p_setSize(m_langLabel.p_width(), m_globe.p_height() * 1.1f + m_langLabel.p_height(), true, true);
		m_globe.p_setPosition(m_languageButton.p_width() * 0.5f, 0);
		m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE_A200);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(m_languageButton.p_width() * 0.5f, m_globe.p_height() * 1.1f);
		m_languageButton.p_addChild(m_langLabel);
		
		m_languageButton.p_setAnchorPoint(0.5f, 0);
		m_languageButton.p_setPosition(p_width() * 0.5f, p_height() * 0.67f);
		p_addChild(m_languageButton);	

		// init reset button
		m_resetButton = new c_SimpleButton().m_SimpleButton_new(100, 25, c_UIText.m_reset[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont, bb_std_lang.emptyIntArray, c_ImageManager.m_COLOR_MD_RED_A700);
		// The same fit-by-minimum rule as the play button, with a target height of 5.5% of the
		// screen.
		pbScale = bb_math.g_Min2(p_height() * 0.055f / m_resetButton.p_height(), p_width() * 0.8f / m_resetButton.p_width());
		m_resetButton.p_resizeBy2(pbScale, true, true);
		m_resetButton.p_setPosition(p_width() * .5f, p_height() * 0.92f);
		p_addChild(m_resetButton);	

		
		// create reset popup but make it not visible
		m_resetDialog = new c_ResetDialog().m_ResetDialog_new(p_height() * .35f, p_height() * .35f, c_UIText.m_reset[bb_director.g_uiLanguageId] + "?", this);
		m_resetDialog.p_setPosition(p_centerX(), p_height() * .45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog, 11);

		// The reset button is offered only when all levels are unlocked at the time the scene is
		// built.
		m_isResetVisible = c_Data.m_allLevelsUnlocked();
		p_showButtons(true);

		return this;
	}

	@Override
	public final boolean p_receiveInput()  {
		if (!super.p_receiveInput()) {
			// Back input is key 27, joystick button 6 or the activity's back check. An open reset
			// dialog or popup takes it first.
			if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(true)) {
				if (m_resetDialog != null && m_resetDialog.p_visible()) {
					// dialog asking for confirmation to reset is active --> let it handle the input
					return m_resetDialog.p_receiveInput();
				} else if (m_msgPopup != null && m_msgPopup.p_visible()) {
					return m_msgPopup.p_receiveInput();
				} else {
					// The app exits only when this second back check, called with false, is true;
					// the back input is consumed either way.
					if (bb_director.g_activity.p_isBackPressed(false)) {
						bb_director.g_activity.p_exitApp();
					}
					return true;
				}
			} else if (bb_input.g_TouchHit(0) != 0) {
				if (m_resetDialog != null && m_resetDialog.p_visible()) {
					// reset dialog is visible --> do nothing on title scene
					return m_resetDialog.p_receiveInput();
				} else if (m_msgPopup != null && m_msgPopup.p_visible()) {
					// message popup is visible --> do nothing on title
					return m_msgPopup.p_receiveInput();
				} else {
					// A play tap replaces the scene and returns at once.
					if (m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
						bb_director.g_soundManager.p_playSound(0, -1, 1);
						bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
						return true;
					} else if (m_resetButton != null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
						// reset clicked --> open pop that asks if the data should be erased
						bb_director.g_soundManager.p_playSound(0, -1, 1);
						// Unlike play, a reset tap does not return, so the sound and language
						// checks below still run for the same touch.
						if (m_resetDialog != null) {
							m_resetDialog.p_show(true);
						}
					}

					if (m_soundButton.p_receiveInput()) {
						return true;
					} else if (m_languageButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
						bb_director.g_soundManager.p_playSound(0, -1, 1);
						bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(), true, true);
						return true;
					}
				}
			}
		} else {
			// scene consumed the event
			return true;
		}

		// Reached when neither the scene nor any control used the input.
		return false;
	}

	@Override	
	public final void p_onButtonPressed(c_Popup source, int buttonId) {
		// called when player clicks a button in a popup
		if (source == m_resetDialog) {
			// called the reset-data dialogue
			if (buttonId == 0) {
				c_Data.m_eraseData();
				m_isResetVisible = false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		} 
	} 

	@Override
	public final void p_showDialogShade(boolean show) {
		m_dlgShade.p_show(show);
	}

	public final void p_showPopup(String title, String message) {
		// The popup is created once, hidden and added on layer 11. Later calls only replace its
		// text before showing it.
		if (m_msgPopup != null) {
			m_msgPopup.p_setMsg(title, message);
		} else {
			m_msgPopup = new c_TextPopup().m_TextPopup_new(p_height() * .4f, p_height() * .3f, title, message, this, 0.035f);
			m_msgPopup.p_setPosition(p_width() * .5f, p_height() * .5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup, 11);
		}
		m_msgPopup.p_show(true);
	}

	@Override
	public final void p_onPurchaseComplete(int errorCode, c_Product prod, int qty, String receipt) {
		// called when an in-app purchase is done
		if (errorCode == 0) {
			p_showPopup(c_UIText.m_success[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][errorCode]);
		} else if (errorCode == 3) {
			p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][errorCode]);
		} else if (errorCode == 2) {
			p_showPopup(c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][errorCode]);
		} else {
			p_showPopup(c_UIText.m_error[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4]);
		}
	}

	@Override
	public final void p_onRestorePurchasesComplete(int iApError, c_Product[] products) {
		// nothing to do on the title scene
	}
}
