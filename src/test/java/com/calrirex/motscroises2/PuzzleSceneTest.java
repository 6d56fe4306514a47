/*
 * Checks the puzzle scene, opening level 0 before each test: header texts, the letter tiles dealt
 * for the focused word, typing, focus moves on the grid, paid reveals, rewards and saved progress.
 * Answers come from Game.missing and are entered with Game.type. The tests then read the grid
 * cells, the tiles and c_Data's stored coins and progress. A fresh start shows 50 coins, the first
 * word in focus and a level of 5 puzzles.
 */
package com.calrirex.motscroises2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class PuzzleSceneTest {
	c_PuzzleScene puzzle;

	@Before
	public void setUp() throws Exception {
		Game.start();
		puzzle = Game.openLevel(0);
	}

	@Test
	public void levelOpensOnTheHeaderTheGridAndTheFocusedWordsTiles() {
		assertEquals("NIVEAU 1", puzzle.m_header.m_levelLabel.m_text);
		assertEquals("Résolus 0 sur 5", puzzle.m_header.m_wordLabel.m_text);
		assertEquals(50, puzzle.m_header.m_coinCounter.p_value2());
		c_WordData focus = puzzle.m_puzzle.m_words[0];
		assertSame(focus, puzzle.m_focus);
		StringBuilder letters = new StringBuilder();
		for (c_Tile tile : puzzle.m_tiles) {
			if (tile.p_visible()) {
				letters.append(tile.m_letter);
			}
		}
		// Sorting both character streams compares them as multisets, so the visible tiles must
		// hold the word's letters in any order; for example, tiles T, A, C match "CAT".
		assertArrayEquals(focus.m_word.chars().sorted().toArray(), letters.chars().sorted().toArray());
		assertTrue(puzzle.p_cell(focus, 0).m_isInFocus && puzzle.p_cell(focus, 0).m_cursor.p_visible());
	}

	@Test
	public void wrongWordGoesBackATakenTileTakesItsLetterBackAndTheRightWordLocks() {
		c_WordData word = puzzle.m_focus;
		String right = Game.missing(puzzle);
		// Rotating the answer, as "ABC" to "BCA", keeps its letters but spells another word.
		// Afterwards the first cell is empty again and every tile is back to status 0 or 3.
		Game.type(puzzle, right.substring(1) + right.charAt(0));
		assertTrue(puzzle.p_cell(word, 0).p_isEmpty());
		for (c_Tile tile : puzzle.m_tiles) {
			assertTrue(tile.m_status == 0 || tile.m_status == 3);
		}
		// One typed letter fills the first cell and leaves its tile at status 1; tapping that tile
		// takes the letter back out.
		Game.type(puzzle, right.substring(0, 1));
		assertEquals(right.substring(0, 1), puzzle.p_cell(word, 0).m_letter);
		for (c_Tile tile : puzzle.m_tiles) {
			if (tile.m_status == 1) {
				Game.tap(tile);
			}
		}
		assertTrue(puzzle.p_cell(word, 0).p_isEmpty());
		Game.type(puzzle, right);
		assertTrue(word.p_isSolved());
		// A solved word hands the focus to another word.
		assertNotSame(word, puzzle.m_focus);
		for (int i = 0; i < word.m_word.length(); i++) {
			c_GridTile cell = puzzle.p_cell(word, i);
			assertTrue(cell.m_isLetterLocked);
			// For a crossing cell, 1 - p_getWordDataIndex(word) picks the other word, whose status
			// for the shared letter must become 1.
			if (cell.m_wordData[1] != null) {
				assertEquals(1, cell.m_wordData[1 - cell.p_getWordDataIndex(word)].m_letterStatus[cell.m_letterIndex[1 - cell.p_getWordDataIndex(word)]]);
			}
		}
	}

	@Test
	public void clicksOnACrossingCellSwitchBetweenItsWords() {
		for (c_GridTile cell : puzzle.m_cells) {
			if (cell != null && cell.m_wordData[1] != null) {
				// After the first tap, each further tap on a crossing cell alternates the focus
				// between its two words.
				Game.tap(cell);
				Game.tap(cell);
				assertSame(cell.m_wordData[1], puzzle.m_focus);
				Game.tap(cell);
				assertSame(cell.m_wordData[0], puzzle.m_focus);
				return;
			}
		}
		fail("no crossing");
	}

	@Test
	public void lettersDealtWhileTheTilesStillTurnKeepTheirShape() {
		Game.settle();
		for (c_GridTile cell : puzzle.m_cells) {
			// Tapping cells of unfocused words that cross nothing moves the focus and deals new
			// tiles while others may still be turning.
			if (cell != null && cell.m_wordData[0] != puzzle.m_focus && cell.m_wordData[1] == null) {
				Game.tap(cell);
			}
		}
		Game.settle();
		for (c_Tile tile : puzzle.m_tiles) {
			c_Label label = tile.m_letterLabel;
			// Each label's width must equal the letter's advance width scaled by height over line
			// height; for example, a width of 20 at height 30 and line height 60 gives 10.
			assertEquals(bb_graphics.g_TextWidth(tile.m_letter, label.m_font.m_size, label.m_font.m_bold) * label.p_height() / label.p_lineHeight(), label.p_width(), 0.01f);
		}
	}

	@Test
	public void helpRevealsALetterForItsPriceAndNothingWithoutCoins() {
		c_GridTile cursor = puzzle.p_cursorCell();
		Game.tap(puzzle.m_helpButton);
		// The price comes off the stored count and the header counter alike.
		assertEquals(50 - c_Data.m_REVEAL_PRICE, c_Data.m_getCoinCount());
		assertEquals(50 - c_Data.m_REVEAL_PRICE, puzzle.m_header.m_coinCounter.p_value2());
		assertTrue(cursor.m_isLetterLocked);
		assertEquals(cursor.m_correctLetter, cursor.m_letter);
		// A revealed letter gets status 2 in the focused word, not the 1 given for a typed one.
		assertEquals(2, puzzle.m_focus.m_letterStatus[cursor.m_letterIndex[cursor.p_getWordDataIndex(puzzle.m_focus)]]);
		// With one coin short of the price, the help button leaves the cell empty and unlocked and
		// keeps the count unchanged.
		c_Data.m_setCoinCount(c_Data.m_REVEAL_PRICE - 1);
		cursor = puzzle.p_cursorCell();
		Game.tap(puzzle.m_helpButton);
		assertTrue(cursor.p_isEmpty() && !cursor.m_isLetterLocked);
		assertEquals(c_Data.m_REVEAL_PRICE - 1, c_Data.m_getCoinCount());
	}

	@Test
	public void helpButtonTintsItsMarkWithAThreePartTextColor() {
		int[] red = c_ImageManager.m_COLOR_MD_RED_500;
		c_HelpButton help = new c_HelpButton().m_HelpButton_new(puzzle.m_helpButton.m_bg.m_image, 60, 60, 0, c_ImageManager.m_COLOR_MD_BLUE_A200, red, true);
		// The sixth constructor argument becomes the colour of the mark, the first child of the
		// background.
		assertArrayEquals(red, help.m_bg.m_children.p_Get2(0).m_color);
	}

	@Test
	public void fivePuzzlesSolvedOpenTheNextLevelAndACompleteLevelPlaysAgain() {
		// Each solved puzzle advances m_puzzleIndex by one and adds m_PUZZLE_REWARD; after 3
		// puzzles the count is 50 + 3 × reward.
		for (int n = 0; n < 5; n++) {
			assertEquals(n, puzzle.m_puzzleIndex);
			c_PuzzleData current = puzzle.m_puzzle;
			while (!current.p_isSolved()) {
				Game.type(puzzle, Game.missing(puzzle));
			}
			assertEquals("Résolus " + (n + 1) + " sur 5", puzzle.m_header.m_wordLabel.m_text);
			assertEquals(50 + (n + 1) * c_Data.m_PUZZLE_REWARD, c_Data.m_getCoinCount());
		}
		assertTrue(puzzle.m_popup.p_visible() && puzzle.m_shade.p_visible());
		assertEquals("débloqué !", puzzle.m_popup.m_lines[1].m_text);
		assertEquals(1, c_Data.m_getLevelStatus2(1));
		Game.tap(puzzle.m_popup.m_buttons[0]);
		c_LevelScene picker = Game.scene(c_LevelScene.class);
		assertTrue(Game.levelTile(picker, 0).m_isComplete);
		assertFalse(Game.levelTile(picker, 1).m_isLocked);
		puzzle = Game.openLevel(0);
		assertEquals(0, puzzle.m_puzzleIndex);
		// replaceAll turns every run of zeros and commas into one "0", so the result is "0" only
		// when the replayed first puzzle has no letter set.
		assertEquals("0", puzzle.m_puzzle.p_getProgress().replaceAll("[0,]+", "0"));
	}

	@Test
	public void progressLeftMidPuzzleIsThereAfterARestart() {
		c_WordData word = puzzle.m_focus;
		Game.type(puzzle, Game.missing(puzzle));
		Game.tap(puzzle.m_header.m_exitButton);
		c_LevelScene picker = Game.scene(c_LevelScene.class);
		assertNotNull(picker);
		Game.restart();
		puzzle = Game.openLevel(0);
		// After the restart, every letter of the word typed before exiting is back and locked in
		// its cell.
		for (int i = 0; i < word.m_word.length(); i++) {
			assertTrue(puzzle.p_cell(word, i).m_isLetterLocked);
			assertEquals(word.m_word.substring(i, i + 1), puzzle.p_cell(word, i).m_letter);
		}
		// Back from a puzzle returns to the level picker.
		Game.back();
		assertNotNull(Game.scene(c_LevelScene.class));
	}
}
