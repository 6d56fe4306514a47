package com.calrirex.motscroises2;

/**
 * Stand-in for Monkey's math module (outside code): the minimum, maximum, clamp and absolute value
 * functions that the code calls.
 */
class bb_math {
	static int g_Max(int x, int y) {
		return x > y ? x : y;
	}

	static float g_Max2(float x, float y) {
		return x > y ? x : y;
	}

	static float g_Min2(float x, float y) {
		return x < y ? x : y;
	}

	static float g_Clamp2(float n, float min, float max) {
		return n < min ? min : (n > max ? max : n);
	}

	static float g_Abs2(float x) {
		return x < 0 ? -x : x;
	}
}
