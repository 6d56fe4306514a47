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
}
