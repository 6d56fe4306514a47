/*
 * Builds the tile for one level from saved progress: the level counts as complete when at least
 * five puzzles are done, and as locked when its stored status is 0. The background is colored
 * blue, grey or red in that order of precedence. A locked tile shows a faded lock; any other tile
 * shows five puzzle markers and the one-based level number. The scene reads the level and flag
 * fields to decide whether a tap opens a puzzle.
 */
package com.calrirex.motscroises2;

class c_LevelTile extends c_Node2d {
	int m_level=0;

	boolean m_isComplete=false;
	boolean m_isLocked=false;

public final c_LevelTile m_LevelTile_new(int level, float width, float height) {
	super.m_Node2d_new();

	this.p_setSize(width, height, true, true);

	this.m_level=level;

	int puzzleCount=5;
	int count=c_Data.m_getDoneCount(m_level);

	m_isComplete=count>=puzzleCount;

	// Completion is tested before locking, so a tile that is both complete and locked is colored
	// blue but still shows the lock.
	m_isLocked=c_Data.m_getLevelStatus2(m_level)==0;

	c_Sprite tileSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));

	tileSprite.p_setSize(width, height, true, true);
	tileSprite.p_setPosition(0.5f*width, 0.5f*height);
	this.p_addChild(tileSprite);

	if (m_isComplete) {
		tileSprite.p_setColor2(new int[] {0, 140, 200});
	} else if (m_isLocked) {
		tileSprite.p_setColor2(c_UIGraphics.m_COLOR_GREY_32);
	} else {
		tileSprite.p_setColor2(c_ImageManager.m_COLOR_MD_RED_500);
	}

	if (m_isLocked) {
		c_Sprite lock=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/lock.png", "", 1, c_Image.m_DefaultFlags));

		// The lock is a quarter of the tile height, centered, and drawn at 25% opacity.
		lock.p_resizeBy2(0.25f*height/lock.p_height(), true, true);
		lock.p_setPosition(0.5f*width, 0.5f*height);
		this.p_addChild(lock);

		lock.p_setAlpha(0.25f, true);
	} else {
		float spriteHeight=height*0.2f;

		// Five buttons, each spaced 1.1 button sizes apart, centered in the tile
		float spacing=spriteHeight*1.1f;
		// Five markers with 1.1 spacing span 5.4 marker heights; left is the first marker's
		// center. Example: width 400, height 100 gives markers of 20 and centers at 156, 178, 200,
		// 222 and 244.
		float left=(width-(spriteHeight*5.4f))*0.5f+0.5f*spriteHeight;

		for(int n=0;n<5;n++) {
			c_Image texture=bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png", "", 1, c_Image.m_DefaultFlags);
			// In an incomplete level, a puzzle whose status is 0 uses the round button image;
			// every marker of a complete level uses the white circle.
			if (!m_isComplete && (c_Data.m_getPuzzleStatus(c_Data.m_getPuzzleProgress(c_Data.m_getPuzzleId(m_level, n)))==0)) {
				texture=bb_director.g_imagePool.p_getCached("images/button_round.png", "", 1, c_Image.m_DefaultFlags);
			}

			c_Sprite pieceSprite=new c_Sprite().m_Sprite_new(texture);

			pieceSprite.p_resizeBy2(spriteHeight/pieceSprite.p_height(), true, true);
			// Markers sit at 75% of the background's height and are positioned relative to the
			// background sprite.
			pieceSprite.p_setPosition(left, tileSprite.p_height()*0.75f);
			tileSprite.p_addChild(pieceSprite);

			left+= spacing;
		}

		// Shows level+1, scaled to half the tile height and placed at 35% of the height.
		c_Label levelLabel=new c_Label().m_Label_new(String.valueOf(m_level+1), bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");

		levelLabel.p_resizeBy2(0.5f*height/levelLabel.p_height(), true, true);
		levelLabel.p_setPosition(0.5f*width, 0.35f*height);
		this.p_addChild(levelLabel);
}

return this;
}

/**
 * Initializes only the base node, with no size, level or children.
 */
public final c_LevelTile m_LevelTile_new2() {
super.m_Node2d_new();
return this;
}
}
