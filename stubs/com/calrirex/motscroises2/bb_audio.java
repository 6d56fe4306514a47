package com.calrirex.motscroises2;

/**
 * Stand-in for mojo's audio module (the device, not rebuilt): a silent device. Sounds make no
 * noise; the music only keeps its state: 0 stopped, 1 playing, 2 paused.
 */
class bb_audio {
	static int g_musicState = 0;

	static void g_PlaySound(int sound, int channel, float volume) {
	}

	static void g_PlayMusic(String path, int flags) {
		g_musicState = 1;
	}

	static void g_StopMusic() {
		g_musicState = 0;
	}

	static void g_PauseMusic() {
		if (g_musicState == 1) {
			g_musicState = 2;
		}
	}

	static void g_ResumeMusic() {
		if (g_musicState == 2) {
			g_musicState = 1;
		}
	}

	static int g_MusicState() {
		return g_musicState;
	}
}
