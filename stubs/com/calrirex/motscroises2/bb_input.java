package com.calrirex.motscroises2;

/**
 * Stand-in for mojo's input module (the device, not rebuilt): one touch (the mouse in the host
 * window) and the keys. Hits count presses since the last update; the host clears them after each
 * OnUpdate.
 */
class bb_input {
	static int[] g_keyHits = new int[256];
	static int g_touchHits = 0;
	static boolean g_touchDown = false;
	static float g_touchX = 0;
	static float g_touchY = 0;

	static int g_KeyHit(int key) {
		return g_keyHits[key];
	}

	/**
	 * There is no joystick.
	 */
	static int g_JoyHit(int button, int unit) {
		return 0;
	}

	static int g_TouchHit(int index) {
		return index == 0 ? g_touchHits : 0;
	}

	static int g_TouchDown(int index) {
		return index == 0 && g_touchDown ? 1 : 0;
	}

	static float g_TouchX(int index) {
		return g_touchX;
	}

	static float g_TouchY(int index) {
		return g_touchY;
	}

	static void g_Press(float x, float y) {
		g_Move(x, y);
		g_touchDown = true;
		g_touchHits += 1;
	}

	static void g_Move(float x, float y) {
		g_touchX = x;
		g_touchY = y;
	}

	static void g_Release() {
		g_touchDown = false;
	}

	static void g_PressKey(int key) {
		g_keyHits[key] += 1;
	}

	static void g_ClearHits() {
		java.util.Arrays.fill(g_keyHits, 0);
		g_touchHits = 0;
	}
}
