package com.calrirex.motscroises2;

/**
 * A word of a puzzle: its letters, its first cell and its direction in the grid, and the status of
 * each letter: 0 unknown, 1 found, 2 revealed.
 */
class c_WordData {
	String m_word = "";
	int m_x = 0;
	int m_y = 0;
	boolean m_isVertical = false;
	int[] m_letterStatus = bb_std_lang.emptyIntArray;

	public final c_WordData m_WordData_new(String word, int x, int y, boolean isVertical) {
		m_word = word;
		m_x = x;
		m_y = y;
		m_isVertical = isVertical;
		m_letterStatus = new int[word.length()];
		return this;
	}

	public final boolean p_isSolved() {
		for (int status : m_letterStatus) {
			if (status == 0) {
				return false;
			}
		}
		return true;
	}

	public final void p_revealLetter(int index) {
		m_letterStatus[index] = 2;
	}

	public final int p_cellX(int index) {
		return m_isVertical ? m_x : m_x + index;
	}

	public final int p_cellY(int index) {
		return m_isVertical ? m_y + index : m_y;
	}
}
