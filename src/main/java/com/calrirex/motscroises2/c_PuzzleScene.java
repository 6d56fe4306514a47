package com.calrirex.motscroises2;

/**
 * The crossword: the header, the grid of the current puzzle, the letter tiles of the word in focus
 * and the help button. The puzzles of the level follow one another; after the fifth the next level
 * opens and a popup says so.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback {
	static final int m_MAX_LETTERS = 8;
	int m_level = 0;
	boolean m_isReplay = false;
	int m_puzzleIndex = 0;
	int m_solvedCount = 0;
	c_PuzzleData m_puzzle = null;
	c_HeaderArea m_header = null;
	c_Node2d m_grid = null;
	c_GridTile[] m_gridPool = new c_GridTile[0];
	// The current puzzle's cells, row after row; null where no word passes.
	c_GridTile[] m_cells = new c_GridTile[0];
	c_Tile[] m_tiles = new c_Tile[m_MAX_LETTERS];
	// For each letter of the word in focus, the tile that filled its cell.
	c_Tile[] m_filledBy = new c_Tile[0];
	c_WordData m_focus = null;
	c_HelpButton m_helpButton = null;
	c_Shade m_shade = null;
	c_TextPopup m_popup = null;

	public final c_PuzzleScene m_PuzzleScene_new() {
		super.m_Scene_new();
		c_Sprite bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		bg.p_setColor2(c_ImageManager.m_COLOR_BG);
		bg.p_setSize(p_width(), p_height(), true, true);
		bg.p_setAnchorPoint(0, 0);
		p_addChild(bg);
		m_header = new c_HeaderArea().m_HeaderArea_new(p_width(), p_height() * 0.07f, this);
		m_header.p_setAnchorPoint(0, 0);
		m_header.p_setPosition(0, 0);
		p_addChild2(m_header, 1);
		m_grid = new c_Node2d().m_Node2d_new();
		p_addChild(m_grid);
		float tileSize = bb_math.g_Min2(p_width() * 0.9f / m_MAX_LETTERS, p_height() * 0.08f);
		for (int i = 0; i < m_MAX_LETTERS; i++) {
			m_tiles[i] = new c_Tile().m_Tile_new(tileSize, tileSize, tileSize * 0.05f, this);
			p_addChild(m_tiles[i]);
		}
		float helpSize = p_height() * 0.09f;
		m_helpButton = new c_HelpButton().m_HelpButton_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png", "", 1, c_Image.m_DefaultFlags), helpSize, helpSize, 0, c_ImageManager.m_COLOR_MD_BLUE_A200, bb_std_lang.emptyIntArray, true);
		m_helpButton.p_setPosition(p_width() * 0.5f, p_height() * 0.92f);
		p_addChild(m_helpButton);
		m_shade = new c_Shade().m_Shade_new(true);
		m_shade.p_setSize(p_width(), p_height(), true, true);
		m_shade.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		m_shade.p_visible2(false);
		p_addChild2(m_shade, 10);
		return this;
	}

	/**
	 * Plays the level from its first unsolved puzzle; a complete level plays again from its first
	 * puzzle, afresh.
	 */
	public final void p_initWith(int level, boolean isComplete) {
		m_level = level;
		m_isReplay = isComplete;
		m_puzzleIndex = 0;
		m_solvedCount = 0;
		if (!isComplete) {
			while (c_Data.m_getPuzzleStatus(c_Data.m_getPuzzleProgress(c_Data.m_getPuzzleId(level, m_puzzleIndex))) != 0) {
				m_puzzleIndex += 1;
			}
			m_solvedCount = c_Data.m_getDoneCount(level);
		}
		m_header.p_init7(level, m_solvedCount);
		p_loadPuzzle();
	}

	public final void p_loadPuzzle() {
		m_puzzle = c_Data.m_getPuzzle(m_level, m_puzzleIndex);
		if (m_isReplay) {
			m_puzzle.p_setProgress("");
		}
		for (c_GridTile cell : m_gridPool) {
			cell.p_cleanup();
		}
		int columns = m_puzzle.m_columns;
		float size = bb_math.g_Min2(p_width() * 0.94f / columns, p_height() * 0.6f / m_puzzle.m_rows);
		m_grid.p_setSize(size * columns, size * m_puzzle.m_rows, false, false);
		m_grid.p_setPosition(p_width() * 0.5f, p_height() * 0.42f);
		m_cells = new c_GridTile[columns * m_puzzle.m_rows];
		int used = 0;
		for (c_WordData word : m_puzzle.m_words) {
			for (int i = 0; i < word.m_word.length(); i++) {
				int k = word.p_cellY(i) * columns + word.p_cellX(i);
				if (m_cells[k] != null) {
					m_cells[k].p_addWordData(word, i);
					continue;
				}
				if (used == m_gridPool.length) {
					c_GridTile[] pool = new c_GridTile[used + 1];
					System.arraycopy(m_gridPool, 0, pool, 0, used);
					pool[used] = new c_GridTile().m_GridTile_new(size, size);
					m_grid.p_addChild(pool[used]);
					m_gridPool = pool;
				}
				m_cells[k] = m_gridPool[used++];
				m_cells[k].p_setTileSize(size, size);
				m_cells[k].p_setPosition((word.p_cellX(i) + 0.5f) * size, (word.p_cellY(i) + 0.5f) * size);
				m_cells[k].p_initWith4(word, i);
			}
		}
		m_focus = null;
		m_filledBy = new c_Tile[0];
		p_focusNextWord();
	}

	public final c_GridTile p_cell(c_WordData word, int index) {
		return m_cells[word.p_cellY(index) * m_puzzle.m_columns + word.p_cellX(index)];
	}

	/**
	 * The focus goes to the first unsolved word after the one in focus.
	 */
	public final void p_focusNextWord() {
		int count = m_puzzle.m_words.length;
		int start = -1;
		for (int i = 0; i < count; i++) {
			if (m_puzzle.m_words[i] == m_focus) {
				start = i;
			}
		}
		for (int i = 1; i <= count; i++) {
			c_WordData word = m_puzzle.m_words[(start + i + count) % count];
			if (!word.p_isSolved()) {
				p_setFocus(word);
				return;
			}
		}
	}

	/**
	 * The letters typed in the word that had the focus go back to the tiles; the word's cells are
	 * in focus and the tiles show its letters, shuffled.
	 */
	public final void p_setFocus(c_WordData word) {
		p_clearInput();
		m_focus = word;
		m_filledBy = new c_Tile[word.m_word.length()];
		for (c_GridTile cell : m_cells) {
			if (cell != null) {
				cell.m_isInFocus = cell.p_hasWordData(word);
				cell.p_updateAppearance();
			}
		}
		float step = m_tiles[0].m_stdWidth * 1.05f;
		for (int i = 0; i < m_MAX_LETTERS; i++) {
			if (i < m_filledBy.length) {
				m_tiles[i].p_setLetter(bb_std_lang.slice(word.m_word, i, i + 1));
				// A letter whose cell is locked is greyed.
				m_tiles[i].p_setStatus(p_cell(word, i).m_isLetterLocked ? 2 : 0);
			} else {
				m_tiles[i].p_setStatus(3);
			}
			m_tiles[i].p_setPosition(p_width() * 0.5f + (i - (m_filledBy.length - 1) * 0.5f) * step, p_height() * 0.8f);
		}
		for (int i = m_filledBy.length - 1; i > 0; i--) {
			m_tiles[i].p_swapContentWith(m_tiles[(int) (Math.random() * (i + 1))]);
		}
		for (int i = 0; i < m_filledBy.length; i++) {
			m_tiles[i].p_animate(i * 50, null);
		}
		p_updateCursor();
	}

	public final void p_clearInput() {
		for (int i = 0; i < m_filledBy.length; i++) {
			if (m_filledBy[i] != null) {
				p_cell(m_focus, i).p_setLetter("");
				m_filledBy[i].p_setStatus(0);
				m_filledBy[i] = null;
			}
		}
	}

	/**
	 * Where the next letter goes: the first empty, unlocked cell of the word in focus, or null.
	 */
	public final c_GridTile p_cursorCell() {
		for (int i = 0; m_focus != null && i < m_filledBy.length; i++) {
			c_GridTile cell = p_cell(m_focus, i);
			if (!cell.m_isLetterLocked && cell.p_isEmpty()) {
				return cell;
			}
		}
		return null;
	}

	public final void p_updateCursor() {
		c_GridTile cursor = p_cursorCell();
		for (c_GridTile cell : m_cells) {
			if (cell != null) {
				cell.m_cursor.p_visible2(cell == cursor);
			}
		}
	}

	@Override
	public final boolean p_canAddLetters(String letters) {
		return p_cursorCell() != null;
	}

	@Override
	public final void p_addLetters(String letters) {
		c_GridTile cell = p_cursorCell();
		cell.p_setLetter(letters);
		int index = cell.m_letterIndex[cell.p_getWordDataIndex(m_focus)];
		// The tile that called is the taken one with this letter that fills no cell yet.
		for (c_Tile tile : m_tiles) {
			if (tile.m_status == 1 && tile.m_letter.equals(letters) && !p_isFilling(tile)) {
				m_filledBy[index] = tile;
				break;
			}
		}
		p_updateCursor();
		if (p_cursorCell() == null) {
			p_checkWord();
		}
	}

	public final boolean p_isFilling(c_Tile tile) {
		for (c_Tile filling : m_filledBy) {
			if (filling == tile) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean p_canRemoveLetters(String letters) {
		for (c_Tile tile : m_filledBy) {
			if (tile != null && tile.m_letter.equals(letters)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void p_removeLetters(String letters, c_Tile tile) {
		for (int i = 0; i < m_filledBy.length; i++) {
			if (m_filledBy[i] == tile) {
				p_cell(m_focus, i).p_setLetter("");
				m_filledBy[i] = null;
			}
		}
		p_updateCursor();
	}

	/**
	 * Every cell of the word in focus is filled: a wrong word gives its letters back to the tiles.
	 */
	public final void p_checkWord() {
		for (int i = 0; i < m_filledBy.length; i++) {
			c_GridTile cell = p_cell(m_focus, i);
			if (!cell.m_letter.equals(cell.m_correctLetter)) {
				p_clearInput();
				p_updateCursor();
				return;
			}
		}
		p_wordFound();
	}

	/**
	 * The letters of the word in focus become known, in the crossing words too, which locks their
	 * cells; the next unsolved word gets the focus, or the puzzle is solved.
	 */
	public final void p_wordFound() {
		for (int i = 0; i < m_filledBy.length; i++) {
			c_GridTile cell = p_cell(m_focus, i);
			for (int slot = 0; slot < 2; slot++) {
				c_WordData word = cell.m_wordData[slot];
				if (word != null && word.m_letterStatus[cell.m_letterIndex[slot]] == 0) {
					word.m_letterStatus[cell.m_letterIndex[slot]] = 1;
				}
			}
			cell.p_checkLetterStatus();
			m_filledBy[i] = null;
		}
		c_Data.m_savePuzzleProgress(m_puzzle);
		if (m_puzzle.p_isSolved()) {
			p_puzzleSolved();
		} else {
			p_focusNextWord();
		}
	}

	/**
	 * Coins are rewarded and the next puzzle follows; after the fifth the next level opens.
	 */
	public final void p_puzzleSolved() {
		c_Data.m_setCoinCount(c_Data.m_getCoinCount() + c_Data.m_PUZZLE_REWARD);
		m_header.p_updateCoinCount(c_Data.m_getCoinCount());
		m_solvedCount += 1;
		m_header.p_updateSolvedCount(m_solvedCount);
		if (m_puzzleIndex < 4) {
			m_puzzleIndex += 1;
			p_loadPuzzle();
			return;
		}
		c_Data.m_openLevel(m_level + 1);
		m_helpButton.m_isLocked = true;
		String[] bravo = c_UIText.m_bravoText[bb_director.g_uiLanguageId];
		String message = m_level + 1 < c_Data.m_getLevelCount() ? c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId] : "";
		m_popup = new c_TextPopup().m_TextPopup_new(p_height() * 0.4f, p_height() * 0.3f, bravo[(int) (Math.random() * bravo.length)], message, this, 0.035f);
		m_popup.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild2(m_popup, 11);
		m_popup.p_show(true);
	}

	/**
	 * Help reveals the cursor's letter when the coins cover its price.
	 */
	public final void p_revealLetter() {
		c_GridTile cell = p_cursorCell();
		if (cell == null || c_Data.m_getCoinCount() < c_Data.m_REVEAL_PRICE) {
			return;
		}
		c_Data.m_setCoinCount(c_Data.m_getCoinCount() - c_Data.m_REVEAL_PRICE);
		m_header.p_updateCoinCount(c_Data.m_getCoinCount());
		cell.p_setAsRevealed();
		for (c_Tile tile : m_tiles) {
			if (tile.m_status == 0 && tile.m_letter.equals(cell.m_correctLetter)) {
				tile.p_setStatus(2);
				break;
			}
		}
		c_Data.m_savePuzzleProgress(m_puzzle);
		if (m_focus.p_isSolved()) {
			p_wordFound();
		} else {
			p_updateCursor();
			if (p_cursorCell() == null) {
				p_checkWord();
			}
		}
	}

	@Override
	public final boolean p_receiveInput() {
		// The help button answers true when it is touched and does nothing itself.
		if (m_helpButton.p_visible() && m_helpButton.p_receiveInput()) {
			bb_director.g_soundManager.p_playSound(0, -1, 1);
			p_revealLetter();
			return true;
		}
		// The header's exit replaces the scene without consuming the touch.
		if (super.p_receiveInput() || bb_director.g_activeScene != this) {
			return true;
		}
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0 || bb_director.g_activity.p_isBackPressed(false)) {
			p_exitScene2(true);
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0) {
			for (c_GridTile cell : m_cells) {
				if (cell != null && cell.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
					c_WordData word = cell.p_cycleWordData();
					if (word != null && word != m_focus && !word.p_isSolved()) {
						p_setFocus(word);
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Saves the puzzle's progress when asked, and returns to the level picker.
	 */
	@Override
	public final void p_exitScene2(boolean saveProgress) {
		if (saveProgress) {
			c_Data.m_savePuzzleProgress(m_puzzle);
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
	}

	/**
	 * The popup of the completed level was closed.
	 */
	@Override
	public final void p_onButtonPressed(c_Popup popup, int id) {
		p_exitScene2(false);
	}

	@Override
	public final void p_showDialogShade(boolean show) {
		m_shade.p_show(show);
	}
}
