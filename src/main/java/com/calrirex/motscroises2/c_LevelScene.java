/*
 * Builds the level selection screen: a full-screen background, a teal header with a back arrow and
 * a localized title, and a vertical carousel of rows, each holding two levels. Rows are added in
 * level order, and the list is scrolled whenever a row reports an incomplete level. Input goes
 * first to the base scene, then to escape, joystick and back keys, then to the carousel, then to
 * the exit button. Tapping an unlocked level replaces this scene with a puzzle scene, which is
 * initialized with that level and its completion state.
 */
package com.calrirex.motscroises2;

class c_LevelScene extends c_Scene implements c_ICarouselCallback {
	c_Node2d m_exitButton=null;

	c_Carousel m_levelList=null;

	/**
	 * Converts the row's bottom-left corner to scene coordinates. If it lies past the scene's
	 * bottom edge, the scroll position is reduced by the overflow; rows already in view leave it
	 * unchanged. Example: scene height 800, row bottom at 950, so scroll drops by 150.
	 */
	public final void p_scrollToTile(c_CarouselRow tile) {
		c_Point pos=tile.p_toScene(tile.p_left(), tile.p_bottom());
		if (pos.m_y>p_height()) m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(pos.m_y-p_height()));
	}

public final c_LevelScene m_LevelScene_new() {
	super.m_Scene_new();

	c_Sprite bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
	bg.p_setColor2(c_ImageManager.m_COLOR_BG);

	bg.p_setSize(p_width(), p_height(), true, true);
	bg.p_setAnchorPoint(0.0f, 0.0f);
	this.p_addChild(bg);

	// Header height is 5.5% of the scene height, for example 44 for a height of 800.
	float headerHeight=p_height()*0.055f;
	c_Sprite pageHeader=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
	pageHeader.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL_500);

	pageHeader.p_setSize(p_width(), headerHeight, true, true);
	pageHeader.p_setAnchorPoint(0.0f, 0.0f);
	pageHeader.p_setPosition(0.0f, 0.0f);
	this.p_addChild2(pageHeader, 1);

	c_Sprite headerLine=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
	headerLine.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL_A400);

	headerLine.p_setSize(p_width(), 2.0f, true, true);
	headerLine.p_setAnchorPoint(0.0f, 0.0f);
	headerLine.p_setPosition(0.0f, pageHeader.p_bottom());
	this.p_addChild2(headerLine, 2);

	// An invisible square node, one header height wide, at the header's left edge; touch hit
	// testing uses it, and the arrow is only its child.
	m_exitButton=new c_Node2d().m_Node2d_new();

	m_exitButton.p_setSize(headerHeight, headerHeight, true, true);
	m_exitButton.p_setAnchorPoint(0.0f, 0.0f);
	pageHeader.p_addChild(m_exitButton);

	c_Sprite homeButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow.png", "", 1, c_Image.m_DefaultFlags));

	// Scales the arrow to half the button's height and centers it inside the button.
	homeButton.p_resizeBy2(m_exitButton.p_height()*0.5f/homeButton.p_height(), true, true);
	homeButton.p_setPosition(m_exitButton.p_width()*0.5f, m_exitButton.p_height()*0.5f);
	m_exitButton.p_addChild(homeButton);

	c_Label textLabel=new c_Label().m_Label_new(c_UIText.m_chooseLevel[bb_director.g_uiLanguageId].toLowerCase(), bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");

	// Uses the smaller of two factors: one fits the text to 70% of the header height, the other to
	// 75% of the scene width. Example: header 44, label 20 high, multiplier 1 gives 1.54; width
	// 480 and label 300 wide gives 1.2, so 1.2 is used.
	float scale=bb_math.g_Min2(0.7f*headerHeight*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/textLabel.p_height(), p_width()*0.75f/textLabel.p_width());

	textLabel.p_resizeBy2(scale, true, true);
	textLabel.p_setPosition(pageHeader.p_width()*0.5f, pageHeader.p_height()*0.5f);
	pageHeader.p_addChild(textLabel);

	// Starts 1.12 header heights down, below the header and its 2-pixel line, and fills the
	// remaining height at 90% width; this scene receives its tap callbacks.
	m_levelList=new c_Carousel().m_Carousel_new(0, this, p_width()*0.9f, p_height()-1.12f*headerHeight, true);
	m_levelList.p_setAnchorPoint(0.5f, 0.0f);
	m_levelList.p_setPosition(p_width()*0.5f, 1.12f*headerHeight);
	this.p_addChild(m_levelList);

	// Each row holds two levels
	for(int i=0;i<c_Data.m_getLevelCount();i+=2) {
		// i is the first level of the row; with an odd level count the last row starts at the
		// final level.
		c_CarouselRow tile=new c_CarouselRow().m_CarouselRow_new(i, m_levelList.p_width(), p_height()*0.12f, p_height()*0.005f);
		m_levelList.p_addTile(tile);
		if (tile.m_hasIncompleteLevel) {
			p_scrollToTile(tile);
		}
	}

	return this;
}

public final void p_exitScene() {
	bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
}

@Override
public final boolean p_receiveInput() {
	// If the base scene consumes the input, nothing else is checked this frame.
	if (super.p_receiveInput()) return true;

	// Escape key, joystick button 6 or the back button leave the scene
	if (bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6, 0)!=0 || bb_director.g_activity.p_isBackPressed(false)) {
		p_exitScene();
		return true;
	}

	// The carousel sees touches before the exit button; if it consumes one, the exit button is not
	// tested.
	if (m_levelList.p_receiveInput()) return true;

	if (bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		p_exitScene();
	}

	return false;
}

@Override
public final void p_onCarouselTileTap(int carouselId, c_Node2d actor, float localX, float localY) {
	// The actor is cast to a row, which maps the local touch point to a level tile; null means no
	// tile was hit.
	c_CarouselRow tile=bb_std_lang.as(c_CarouselRow.class, actor);
	c_LevelTile levelTile=tile.p_getLevelTileAt(localX, localY);
	if (levelTile!=null && !levelTile.m_isLocked) {
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		c_PuzzleScene scene=new c_PuzzleScene().m_PuzzleScene_new();
		bb_director.g_replaceScene(scene, true, true);

		if (levelTile.m_isComplete) {
			scene.p_initWith(levelTile.m_level, true);
		} else {
			scene.p_initWith(levelTile.m_level, false);
		}
	}
}
}
