/*
 * Builds a button from a word by laying out one letter tile per character in a row, with the first
 * tile coloured differently from the rest.
 */
package com.calrirex.motscroises2;

class c_TileButton extends c_Node2d {

	public final void p_updateTileColors(c_LetterTile tile, boolean firstLetter) {
		int[] bgColor = bb_std_lang.emptyIntArray;

		// first letter red, the others teal
		if (firstLetter) {
			bgColor = c_ImageManager.m_COLOR_MD_RED_500;
		} else {
			bgColor = c_ImageManager.m_COLOR_MD_TEAL_A700;

		}
		tile.p_setColor2(bgColor);
	}

	public final c_TileButton m_TileButton_new(String str, boolean allYellow) {
		super.m_Node2d_new();
		float xpos = 0;
		float gap = 1;
		c_LetterTile tile = null;
		// Tiles are anchored top-left and placed left to right with a 1-unit gap. The node grows
		// each pass to cover the latest tile. Example: three tiles 50 wide sit at 0, 51 and 102,
		// for a width of 152.
		for (int i = 0; i < str.length(); i++) {
			tile = new c_LetterTile().m_LetterTile_new(bb_std_lang.slice(str, i, i + 1), new int[] { 255, 255, 255 },
					new int[] { 255, 255, 255 });
			tile.p_setAnchorPoint(0, 0);
			tile.p_setPosition(xpos,  0);
			p_addChild(tile);
			p_setSize(xpos + tile.p_width(), tile.p_height(), false, false);
			xpos += tile.p_width() + gap;
			p_updateTileColors(tile, i == 0);
		}

		return this;
	}

	public final c_TileButton m_TileButton_new2() {
		super.m_Node2d_new();
		return this;
	}	
}
