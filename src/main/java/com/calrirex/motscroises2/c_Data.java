package com.calrirex.motscroises2;

/**
 * The puzzles of the current language and the player's progress, kept in the preferences: each
 * puzzle's progress, the levels opened and the coins. A level holds five puzzles.
 */
class c_Data {
	static final int m_START_COINS = 50;
	static final int m_REVEAL_PRICE = 10;
	static final int m_PUZZLE_REWARD = 5;
	static c_PuzzleData[][] m_levels = new c_PuzzleData[0][];

	/**
	 * Reads data/puzzles{language id}.json: {"levels": [level, ...]}, a level being a list of
	 * puzzles and a puzzle a list of words {"w": word, "x": column, "y": row, "v": 1 when it runs
	 * down, 0 across}.
	 */
	static void m_loadPuzzles() {
		c_JSONObject root = (c_JSONObject) c_JSONDataItem.m_ReadJSON(bb_app.g_LoadString("data/puzzles" + bb_director.g_uiLanguageId + ".json"));
		c_List levels = ((c_JSONArray) root.p_GetItem("levels")).m_values;
		m_levels = new c_PuzzleData[levels.p_Count()][];
		c_Enumerator levelItems = levels.p_ObjectEnumerator();
		for (int level = 0; levelItems.p_HasNext(); level++) {
			c_List puzzles = ((c_JSONArray) levelItems.p_NextObject()).m_values;
			m_levels[level] = new c_PuzzleData[puzzles.p_Count()];
			c_Enumerator puzzleItems = puzzles.p_ObjectEnumerator();
			for (int n = 0; puzzleItems.p_HasNext(); n++) {
				c_List words = ((c_JSONArray) puzzleItems.p_NextObject()).m_values;
				c_WordData[] wordData = new c_WordData[words.p_Count()];
				c_Enumerator wordItems = words.p_ObjectEnumerator();
				for (int i = 0; wordItems.p_HasNext(); i++) {
					c_JSONObject word = (c_JSONObject) wordItems.p_NextObject();
					wordData[i] = new c_WordData().m_WordData_new(word.p_GetItem("w").p_ToString(), word.p_GetItem("x").p_ToInt(), word.p_GetItem("y").p_ToInt(), word.p_GetItem("v").p_ToInt() == 1);
				}
				m_levels[level][n] = new c_PuzzleData().m_PuzzleData_new(m_getPuzzleId(level, n), wordData);
			}
		}
	}

	static int m_getLevelCount() {
		return m_levels.length;
	}

	static int m_getPuzzleId(int level, int n) {
		return level * 5 + n;
	}

	static String m_getPuzzleProgress(int id) {
		return bb_director.g_sharedPreferences.p_GetItem("progress" + bb_director.g_uiLanguageId + "_" + id, "");
	}

	/**
	 * 1 when the progress knows every letter, 0 when the puzzle is not solved.
	 */
	static int m_getPuzzleStatus(String progress) {
		return progress.length() > 0 && progress.indexOf('0') < 0 ? 1 : 0;
	}

	static int m_getDoneCount(int level) {
		int count = 0;
		for (int n = 0; n < 5; n++) {
			count += m_getPuzzleStatus(m_getPuzzleProgress(m_getPuzzleId(level, n)));
		}
		return count;
	}

	/**
	 * 0 while the level is locked, 1 once it is open; level 0 is always open.
	 */
	static int m_getLevelStatus2(int level) {
		return level == 0 ? 1 : bb_director.g_sharedPreferences.p_GetItem3("level" + bb_director.g_uiLanguageId + "_" + level, 0);
	}

	static void m_openLevel(int level) {
		if (level < m_getLevelCount()) {
			bb_director.g_sharedPreferences.p_SetItem3("level" + bb_director.g_uiLanguageId + "_" + level, 1);
		}
	}

	static boolean m_allLevelsUnlocked() {
		for (int level = 0; level < m_getLevelCount(); level++) {
			if (m_getLevelStatus2(level) == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The puzzle with its saved progress.
	 */
	static c_PuzzleData m_getPuzzle(int level, int n) {
		c_PuzzleData puzzle = m_levels[level][n];
		puzzle.p_setProgress(m_getPuzzleProgress(puzzle.m_id));
		return puzzle;
	}

	static void m_savePuzzleProgress(c_PuzzleData puzzle) {
		bb_director.g_sharedPreferences.p_SetItem("progress" + bb_director.g_uiLanguageId + "_" + puzzle.m_id, puzzle.p_getProgress());
	}

	static int m_getCoinCount() {
		return bb_director.g_sharedPreferences.p_GetItem3("coins", m_START_COINS);
	}

	static void m_setCoinCount(int coins) {
		bb_director.g_sharedPreferences.p_SetItem3("coins", coins);
	}

	/**
	 * Back to a new game in every language: progress, opened levels and coins go; the language and
	 * the sound choices stay.
	 */
	static void m_eraseData() {
		c_SharedPreferences preferences = bb_director.g_sharedPreferences;
		int language = preferences.p_GetItem3("language", 0);
		boolean sound = preferences.p_GetItem5("sound_enabled", true);
		boolean music = preferences.p_GetItem5("music_enabled", true);
		preferences.p_Clear();
		preferences.p_SetItem3("language", language);
		preferences.p_SetItem5("sound_enabled", sound);
		preferences.p_SetItem5("music_enabled", music);
	}
}
