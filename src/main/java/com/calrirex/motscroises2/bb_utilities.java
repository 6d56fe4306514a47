package com.calrirex.motscroises2;

class bb_utilities {
	/**
	 * Wraps value into min..max, both included: one past max gives min.
	 */
	static int g_wrapNumber(int value, int min, int max) {
		int range = max - min + 1;
		return ((value - min) % range + range) % range + min;
	}

	static float g_distanceBetween(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
}
