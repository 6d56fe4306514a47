/*
 * Holds the two fonts that bb_main sets before the app starts.
 */
package com.calrirex.motscroises2;

class bb_uigraphics {
	static c_Font g_boldFont = null;
	static c_Font g_smallFont = null;
}
