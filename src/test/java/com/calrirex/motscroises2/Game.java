package com.calrirex.motscroises2;

import java.io.File;
import java.io.IOException;

/**
 * Drives the game headless as the host does: the start, OnCreate, touches at a node's position,
 * frames. The state file is a temporary one.
 */
class Game {
	static File g_state;

	static void start() throws IOException {
		g_state = File.createTempFile("motscroises2", ".state");
		g_state.delete();
		restart();
	}

	/**
	 * A new run of the program on the same state file.
	 */
	static void restart() {
		System.setProperty("motscroises2.state", g_state.getPath());
		bb_app.g_ended = false;
		bb_app.g_time = 0;
		bb_audio.g_musicState = 0;
		bb_input.g_ClearHits();
		bb_asyncevent.g_sources = new c_IAsyncEventSource[0];
		c_Store.g_paid = false;
		bb_director.g_activeScene = null;
		bb_host.g_Start();
		frame();
	}

	static void frame() {
		bb_host.g_RunFrame(16);
	}

	/**
	 * Lets animations end.
	 */
	static void settle() {
		for (int i = 0; i < 4; i++) {
			bb_host.g_RunFrame(1000);
		}
	}

	static void tapAt(float x, float y) {
		bb_input.g_Press(x, y);
		frame();
		bb_input.g_Release();
		frame();
	}

	static void tap(c_Node2d node) {
		c_Point center = node.p_toScene(node.p_width() * 0.5f, node.p_height() * 0.5f);
		tapAt(center.m_x, center.m_y);
	}

	static void back() {
		bb_input.g_PressKey(27);
		bb_app.g_app.p_OnBack();
		frame();
	}

	static <T> T scene(Class<T> type) {
		return type.cast(bb_director.g_activeScene);
	}

	static String text(c_Node2d node) {
		return ((c_Label) node).m_text;
	}

	/**
	 * Saves the level's five puzzles as solved and opens the next level, as playing them does.
	 */
	static void solveSaved(int level) {
		for (int n = 0; n < 5; n++) {
			c_PuzzleData puzzle = c_Data.m_getPuzzle(level, n);
			for (c_WordData word : puzzle.m_words) {
				java.util.Arrays.fill(word.m_letterStatus, 1);
			}
			c_Data.m_savePuzzleProgress(puzzle);
		}
		c_Data.m_openLevel(level + 1);
	}

	static c_LevelScene levelPicker() {
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(), true, true);
		frame();
		return scene(c_LevelScene.class);
	}

	static c_LevelTile levelTile(c_LevelScene picker, int level) {
		return ((c_CarouselRow) picker.m_levelList.m_tiles.p_Get2(level / 2)).m_levelTiles[level % 2];
	}

	static c_PuzzleScene openLevel(int level) {
		tap(levelTile(levelPicker(), level));
		settle();
		return scene(c_PuzzleScene.class);
	}

	/**
	 * Taps a free tile for each letter.
	 */
	static void type(c_PuzzleScene puzzle, String letters) {
		settle();
		for (int i = 0; i < letters.length(); i++) {
			for (c_Tile tile : puzzle.m_tiles) {
				if (tile.m_status == 0 && tile.m_letter.equals(letters.substring(i, i + 1))) {
					tap(tile);
					break;
				}
			}
		}
	}

	/**
	 * The letters of the focused word's unlocked cells, in order.
	 */
	static String missing(c_PuzzleScene puzzle) {
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < puzzle.m_focus.m_word.length(); i++) {
			if (!puzzle.p_cell(puzzle.m_focus, i).m_isLetterLocked) {
				letters.append(puzzle.m_focus.m_word.charAt(i));
			}
		}
		return letters.toString();
	}
}
