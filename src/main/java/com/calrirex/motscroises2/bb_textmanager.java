package com.calrirex.motscroises2;

class bb_textmanager {
	// A line of text is this many times as high as its glyph size.
	static float g_FONT_HEIGHT_MULTIPLIER = 1.2f;
}
