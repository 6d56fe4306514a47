package com.calrirex.motscroises2;

/**
 * Sound effects and music through the engine's audio, each switched on or off by the player.
 */
class c_SoundManager {
	boolean m__soundEnabled = true;
	boolean m__musicEnabled = true;

	public final c_SoundManager m_SoundManager_new() {
		return this;
	}

	public final void p_soundEnabled(boolean enabled) {
		m__soundEnabled = enabled;
	}

	public final boolean p_soundEnabled2() {
		return m__soundEnabled;
	}

	public final void p_musicEnabled(boolean enabled) {
		m__musicEnabled = enabled;
		p_syncMusicState();
	}

	public final boolean p_musicEnabled2() {
		return m__musicEnabled;
	}

	public final void p_playSound(int id, int channel, float volume) {
		if (m__soundEnabled) {
			bb_audio.g_PlaySound(id, channel, volume);
		}
	}

	/**
	 * Starts the music when it is enabled and stopped; stops it when it is disabled.
	 */
	public final void p_syncMusicState() {
		if (!m__musicEnabled) {
			bb_audio.g_StopMusic();
		} else if (bb_audio.g_MusicState() == 0) {
			bb_audio.g_PlayMusic("sounds/music.ogg", 1);
		}
	}

	public final void p_pauseMusic() {
		bb_audio.g_PauseMusic();
	}

	public final void p_resumeMusic() {
		bb_audio.g_ResumeMusic();
	}

	public final void p_stopMusic() {
		bb_audio.g_StopMusic();
	}
}
