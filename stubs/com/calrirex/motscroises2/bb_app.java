package com.calrirex.motscroises2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for mojo's app module (the engine, not rebuilt): update rate, device size, clock, end of
 * the program, text files from the resources and the app's state string. The host loop (bb_host)
 * sets the size and advances the clock. The state is kept in the file that the system property
 * motscroises2.state names (by default .motscroises2.state in the user's home).
 */
class bb_app {
	static c_App g_app = null;
	static int g_updateRate = 60;
	static int g_deviceWidth = 480;
	static int g_deviceHeight = 800;
	static int g_time = 0;
	static boolean g_ended = false;

	static void g_SetUpdateRate(int hertz) {
		g_updateRate = hertz;
	}

	static int g_DeviceWidth() {
		return g_deviceWidth;
	}

	static int g_DeviceHeight() {
		return g_deviceHeight;
	}

	static int g_Millisecs() {
		return g_time;
	}

	/**
	 * Ends the program; without a window (tests) it only records that it was asked to.
	 */
	static void g_EndApp() {
		g_ended = true;
		if (bb_host.g_frame != null) {
			System.exit(0);
		}
	}

	/**
	 * A text resource, or "" when there is none.
	 */
	static String g_LoadString(String path) {
		try (InputStream in = bb_app.class.getResourceAsStream("/" + path)) {
			return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	static Path g_StatePath() {
		return Paths.get(System.getProperty("motscroises2.state", System.getProperty("user.home") + "/.motscroises2.state"));
	}

	static void g_SaveState(String state) {
		try {
			Files.write(g_StatePath(), state.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	static String g_LoadState() {
		try {
			return Files.exists(g_StatePath()) ? new String(Files.readAllBytes(g_StatePath()), StandardCharsets.UTF_8) : "";
		} catch (IOException e) {
			return "";
		}
	}
}
