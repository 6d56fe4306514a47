/*
 * Static colour arrays shared across the UI; the tiles use the 96 grey for taken tiles.
 */
package com.calrirex.motscroises2;

class c_UIGraphics {
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_48;
	static int[] m_COLOR_GREY_32;
}
