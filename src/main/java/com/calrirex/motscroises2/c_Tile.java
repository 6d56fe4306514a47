/*
 * Represents one tappable letter tile of the puzzle: a round background sprite with a centred
 * letter label, where the status decides visibility and colouring. Taps go through p_receiveInput,
 * which asks the puzzle scene whether the letter may be added or removed before it flips the
 * status and tells the scene. p_animate chains an optional delay, a contract step and an expand
 * step, and p_onActionComplete moves the chain forward and restores the standard size at the end.
 * The size captured at construction and the three reusable actions are shared by these methods.
 */
package com.calrirex.motscroises2;

class c_Tile extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
	float m_stdWidth = 0;
	float m_stdHeight = 0;

	c_IPuzzleScene m_puzzleScene = null;

	c_Sprite m_bg = null;
	c_Label m_letterLabel = null;
	String m_letter = "";
	int m_status = 0; // 0 = free, 1 = taken, 3 = not visible
	
	c_TimerAction m_delayAction = null;
	c_ScaleAction m_contractAction = null;
	c_ScaleAction m_expandAction = null;
	boolean m_isShuffled = false;
	boolean m_isInAnimation = false;

	c_IActionCallback m_animationCallback = null;

	public final void p_updateColors() {
		// Statuses 1 and 2 both get the grey, faded look; every other value, including the hidden
		// 3, gets the yellow look at full alpha.
		if (m_status == 1 || m_status == 2) {
			// tile is taken --> make grey
			m_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			m_letterLabel.p_clearColor();
			p_setAlpha(0.25f, true);
		} else {
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_100);
			m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_BG);
			p_setAlpha(1, true);
		}
	}

	/**
	 * Visibility comes only from the status here, so any status other than 3 shows the tile; a
	 * caller that needs a different visibility must set it afterwards, as p_swapContentWith does.
	 */
	public final void p_setStatus(int value) {
		m_status = value;
		p_visible2(m_status != 3);
		p_updateColors();
	}

	public final c_Tile m_Tile_new(float w, float h, float padding, c_IPuzzleScene puzzleScene) {
		super.m_Node2d_new();
		p_setSize(w, h, true, true);
		// Kept so p_onActionComplete can restore exactly this size after the scale animation.
		m_stdWidth = p_width();
		m_stdHeight = p_height();
		m_puzzleScene = puzzleScene;

		// init background
		m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png", "", 1, c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width() - 2.0f * padding, p_height() - 2.0f * padding, true, true);
		m_bg.p_setPosition(p_width() * .5f, p_height() * .5f);
		p_addChild(m_bg);

		// init letter
		String calibrationText;
		// Language id 2 gets one calibration glyph, other ids below 7 get a second, and ids 7 and
		// up get a third; the label is measured with it before its text is cleared.
		if (bb_director.g_uiLanguageId == 2) {
			// Cyrillic calibration letter
			calibrationText = "Ш";
		} else if (bb_director.g_uiLanguageId < 7) {
			calibrationText = "W";
		} else {
			// CJK calibration character
			calibrationText = "三";
		}

		m_letterLabel = new c_Label().m_Label_new(calibrationText,
				bb_uigraphics.g_boldFont, 1, 1, false, false, 0, 0, "");
		// scale the letter to fit into the tile
		float lettersScale = bb_math.g_Min2(bb_app.g_DeviceHeight() * 0.08f / m_letterLabel.p_height(), p_width() * .95f / m_letterLabel.p_width());
		lettersScale = bb_math.g_Min2(lettersScale, p_height() * .90f / m_letterLabel.p_height());
		m_letterLabel.p_resizeBy2(lettersScale, true, true);
		m_letterLabel.p_setPosition(p_width() * .5f, p_height() * .53f);
		p_addChild(m_letterLabel);
		
		// delete text
		m_letter = "";
		// Clearing the text after scaling keeps the scale set by the calibration glyph, so every
		// letter later set on this label shares it.
		m_letterLabel.p_setText(m_letter, "");

		// initially not visible
		p_setStatus(3);

		// Built once and reused by p_animate. The timer reports to this tile, but
		// p_onActionComplete ignores it because it matches neither scale action.
		m_delayAction = new c_TimerAction().m_TimerAction_new(0, 0, this, false);
		m_contractAction = new c_ScaleAction().m_ScaleAction_new2(this, 1, 0.05f, 200, null, 0);
		m_expandAction = new c_ScaleAction().m_ScaleAction_new2(this, 1, 20, 200, null, 0);

		return this;
	}

	public final c_Tile m_Tile_new2() {
		super.m_Node2d_new();
		return this;
	}

	public final void p_setLetter(String value) {
		m_letter = value;	
		// A space is shown as a substitute character so it stays visible, while m_letter keeps the
		// real space for the puzzle scene.
		if (m_letter.compareTo(" ") == 0) {
			m_letterLabel.p_setText("\u2423", ""); 
		} else {
			m_letterLabel.p_setText(m_letter, ""); 
		}
	}

	@Override
	public final boolean p_receiveInput() {
		// Only a fresh touch inside a tile that is not hidden counts. The method returns true only
		// when the status actually changed, so a tap the scene refuses is reported as not
		// consumed.
		if (bb_input.g_TouchHit(0) != 0 && m_status != 3 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) { 
			if (m_status == 0) {
				// tile is free --> check if it can be now set to taken
				if (m_puzzleScene.p_canAddLetters(m_letter)) {
					p_setStatus(1);
					bb_director.g_soundManager.p_playSound(0, -1, 1);
					m_puzzleScene.p_addLetters(m_letter);
					p_updateColors();
					return true;
				}
			} else if (m_status == 1) {
				// tile is taken --> check if it can be now set to free
				if (m_puzzleScene.p_canRemoveLetters(m_letter)) {
					p_setStatus(0);
					bb_director.g_soundManager.p_playSound(0, -1, 1);
					// On removal the tile itself is passed along, which does not happen on add.
					m_puzzleScene.p_removeLetters(m_letter, this);
					p_updateColors();
					return true;
				}
			}
		} 
		return false;
	}

	public final void p_swapContentWith(c_Tile tile2) {
		String tmpLetter = m_letter;
		int tmpStatus = m_status;
		boolean tmpVisible = p_visible();

		// Visibility is copied after p_setStatus because p_setStatus overwrites it from the
		// status; the other order would lose the swapped visibility.
		p_setLetter(tile2.m_letter);
		p_setStatus(tile2.m_status);
		p_visible2(tile2.p_visible());

		tile2.p_setLetter(tmpLetter);
		tile2.p_setStatus(tmpStatus);
		tile2.p_visible2(tmpVisible);
	}

	public final void p_animate(int delay, c_IActionCallback callback) {
		// Calls made while an animation runs are ignored, so the callback of the running chain is
		// never replaced.
		if (!m_isInAnimation) {
			// Drops any other running action so it does not overlap the new chain.
			p_removeAllActions();
			m_isInAnimation = true;

			m_animationCallback = callback;
			
			// Set up again with this tile as receiver so its completion reaches p_onActionComplete
			// and starts the expand step.
			m_contractAction.p_init3(this, 1, 0.05f, 200, this, 0);

			if (delay > 0) {
				m_delayAction.p_reset();
				m_delayAction.p_delay(delay);
				// Once the delay has passed, the timer adds the contract action to this tile.
				m_delayAction.p_setNextAction(m_contractAction, this);
				p_addAction(m_delayAction);
			} else {
				p_addAction(m_contractAction);
			}
						
		}
	}

	@Override
	public final void p_onActionComplete(c_Action action, c_Node2d node) {
		if (action == m_contractAction) {
			// start expand action after contract is completed. 
			m_expandAction.p_init3(this, 1, 20, 200, this, 0);
			p_addAction(m_expandAction);
		} else if (action == m_expandAction) {
			// end animation
			m_isInAnimation = false;
			// Restores the size stored at construction, so the tile ends at its standard size
			// whatever the two scale steps left.
			p_setSize(m_stdWidth, m_stdHeight, true, true);
			if (m_animationCallback != null) {
				m_animationCallback.p_onActionComplete(action, this);
			}
		}
	}

}
