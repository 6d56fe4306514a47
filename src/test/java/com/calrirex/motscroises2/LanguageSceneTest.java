/*
 * Each test starts from a fresh state file and drives the scenes by taps and back presses. Picking
 * a language from the title is checked to persist. The last test loads every language's puzzles
 * straight from c_Data and checks their grids.
 */
package com.calrirex.motscroises2;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class LanguageSceneTest {
	@Before
	public void setUp() throws Exception {
		Game.start();
	}

	static String playWord() {
		StringBuilder word = new StringBuilder();
		c_TileButton play = Game.scene(c_TitleScene.class).m_playButton;
		for (int i = 0; i < play.m_children.p_Size(); i++) {
			// Child 1 of each child of the play button holds a label, so the word is the button's
			// text read tile by tile.
			word.append(Game.text(play.m_children.p_Get2(i).m_children.p_Get2(1)));
		}
		return word.toString();
	}

	static void pick(int language) {
		Game.tap(Game.scene(c_TitleScene.class).m_languageButton);
		Game.tap(Game.scene(c_LanguageScene.class).m_buttons[language]);
	}

	@Test
	public void globeOpensThePickerAndEnglishStaysAfterARestart() {
		Game.tap(Game.scene(c_TitleScene.class).m_languageButton);
		c_SimpleButton[] buttons = Game.scene(c_LanguageScene.class).m_buttons;
		// Eight languages: index 1 is English and index 2 is Russian.
		assertEquals(8, buttons.length);
		assertEquals("Русский", Game.text(buttons[2].m_children.p_Get2(1)));
		Game.tap(buttons[1]);
		assertEquals("play", playWord());
		Game.restart();
		assertEquals("play", playWord());
		assertEquals("choose a level", Game.text(Game.levelPicker().m_exitButton.m_parent.m_children.p_Get2(1)));
		assertEquals(2, c_Data.m_getLevelCount());
		assertEquals("LEVEL 1", Game.openLevel(0).m_header.m_levelLabel.m_text);
	}

	@Test
	public void russianTilesAreCyrillicAndChineseHelpIsAnImage() {
		pick(2);
		for (c_Tile tile : Game.openLevel(0).m_tiles) {
			assertTrue(tile.m_status == 3 || Character.UnicodeBlock.of(tile.m_letter.charAt(0)) == Character.UnicodeBlock.CYRILLIC);
		}
		// The first back leaves the puzzle for the level picker. The second must reach the title
		// scene, which pick casts to.
		Game.back();
		Game.back();
		pick(7);
		c_PuzzleScene puzzle = Game.openLevel(0);
		assertTrue(puzzle.m_helpButton.m_bg.m_children.p_Get2(0) instanceof c_Sprite);
		assertEquals(Character.UnicodeScript.HAN, Character.UnicodeScript.of(puzzle.m_focus.m_word.charAt(0)));
	}

	@Test
	public void backOnThePickerKeepsTheLanguage() {
		Game.tap(Game.scene(c_TitleScene.class).m_languageButton);
		Game.back();
		// A fresh state shows French, and going back from the picker neither changes it nor ends
		// the app.
		assertEquals("jouer", playWord());
		assertFalse(bb_app.g_ended);
	}

	@Test
	public void everyLanguagesPuzzlesLoadAndTheirCrossingsAgree() {
		for (int language = 0; language < 8; language++) {
			bb_director.g_uiLanguageId = language;
			c_Data.m_loadPuzzles();
			// Language 0 has 20 levels and every other language has 2, each level holding five
			// puzzles.
			assertEquals(language == 0 ? 20 : 2, c_Data.m_getLevelCount());
			for (c_PuzzleData[] level : c_Data.m_levels) {
				assertEquals(5, level.length);
				for (c_PuzzleData puzzle : level) {
					String[] grid = new String[puzzle.m_columns * puzzle.m_rows];
					int crossings = 0;
					for (c_WordData word : puzzle.m_words) {
						// No word may have more letters than there are letter tiles.
						assertTrue(word.m_word.length() <= c_PuzzleScene.m_MAX_LETTERS);
						for (int i = 0; i < word.m_word.length(); i++) {
							int k = word.p_cellY(i) * puzzle.m_columns + word.p_cellX(i);
							String letter = word.m_word.substring(i, i + 1);
							if (grid[k] != null) {
								assertEquals(grid[k], letter);
								crossings += 1;
							}
							grid[k] = letter;
						}
					}
					// Shared cells, counted over the whole puzzle, must be at least one fewer than
					// the words, as a grid where every word crosses another needs.
					assertTrue(crossings >= puzzle.m_words.length - 1);
				}
			}
		}
	}
}
