package com.calrirex.motscroises2;

/**
 * A puzzle: a few crossing words in a grid of columns by rows. Its progress is the letter statuses
 * of its words, one digit a letter, a comma between words.
 */
class c_PuzzleData {
	int m_id = 0;
	c_WordData[] m_words = new c_WordData[0];
	int m_columns = 0;
	int m_rows = 0;

	public final c_PuzzleData m_PuzzleData_new(int id, c_WordData[] words) {
		m_id = id;
		m_words = words;
		for (c_WordData word : words) {
			int last = word.m_word.length() - 1;
			m_columns = bb_math.g_Max(m_columns, word.p_cellX(last) + 1);
			m_rows = bb_math.g_Max(m_rows, word.p_cellY(last) + 1);
		}
		return this;
	}

	public final boolean p_isSolved() {
		for (c_WordData word : m_words) {
			if (!word.p_isSolved()) {
				return false;
			}
		}
		return true;
	}

	public final String p_getProgress() {
		StringBuilder progress = new StringBuilder();
		for (c_WordData word : m_words) {
			if (progress.length() > 0) {
				progress.append(',');
			}
			for (int status : word.m_letterStatus) {
				progress.append(status);
			}
		}
		return progress.toString();
	}

	/**
	 * Letters that the progress does not cover are unknown, so "" starts the puzzle afresh.
	 */
	public final void p_setProgress(String progress) {
		String[] words = progress.split(",");
		for (int i = 0; i < m_words.length; i++) {
			int[] status = m_words[i].m_letterStatus;
			for (int j = 0; j < status.length; j++) {
				status[j] = i < words.length && j < words[i].length() ? words[i].charAt(j) - '0' : 0;
			}
		}
	}
}
