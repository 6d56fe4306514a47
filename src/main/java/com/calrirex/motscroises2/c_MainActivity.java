/*
 * Runs the app lifecycle: registers itself as the director's activity and sets up sound from saved
 * preferences. Each update runs async events, passes input to the active scene, clears the back
 * flag, and updates the scene with the elapsed time unless paused. Pause and resume only change
 * state when the scene agrees, and they switch the update rate between the normal and paused
 * values. Rendering can skip drawing while nothing has invalidated the screen.
 */
package com.calrirex.motscroises2;

class c_MainActivity extends c_App {
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;

	float m__accelerator=1.0f;

	 int m__drawCount=0;

public final c_MainActivity m_MainActivity_new() {
	super.m_App_new();

	bb_director.g_activity=this;

	return this;
}

@Override
public int p_OnCreate() {
	bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);

	bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
	bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled", true));
	bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled", true));

	// The scroll threshold is 1% of the larger device dimension; for example, 1920x1080 gives
	// 19.2.
	bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(), bb_app.g_DeviceWidth())*0.01f;

	return 0;
}

public final void p_pause(boolean allSounds) {
	if (m__isPaused) {
		return;
	}

	boolean ok=true;
	// The scene can refuse the pause by returning false, which leaves the paused flag, music and
	// update rate unchanged.
	if (bb_director.g_activeScene!=null) ok=bb_director.g_activeScene.p_onPause();

	if (ok) {
		m__isPaused=true;

		if (bb_director.g_soundManager!=null && allSounds) {
			bb_director.g_soundManager.p_syncMusicState();
			bb_director.g_soundManager.p_pauseMusic();
		}

		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
	}
}

@Override
public final int p_OnSuspend() {
	p_pause(true);
	return 0;
}

public final void p_resume(boolean allSounds) {
	if (!m__isPaused) {
		return;
	}

	boolean ok=true;
	if (bb_director.g_activeScene!=null) ok=bb_director.g_activeScene.p_onResume();

	if (ok) {
		m__isPaused=false;

		if (bb_director.g_soundManager!=null && allSounds) {
			bb_director.g_soundManager.p_resumeMusic();
		}

		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
	}

	// Set even when the scene refuses to resume, so the next render draws.
	bb_director.g_invalidated=true;
}

@Override
public final int p_OnResume() {
	// Resets the timestamp so the first update afterwards does not receive the whole suspended
	// interval as its delta.
	m__lastUpdateTime=bb_app.g_Millisecs();

	p_resume(true);

	bb_director.g_invalidated=true;

	return 0;
}

@Override
public final int p_OnResize() {
	if (bb_director.g_activeScene!=null) {
		bb_director.g_activeScene.p_onLayoutChanged();
	}

	if (bb_director.g_sceneStack!=null) {
		for(int n=0;n<bb_director.g_sceneStack.p_Size();++n) {
			c_Scene scene=bb_director.g_sceneStack.p_Get2(n);

			scene.p_onLayoutChanged();
		}
	}

	return 0;
}

public final void p_exitApp() {
	bb_director.g_soundManager.p_stopMusic();

	bb_app.g_EndApp();
}

@Override
public final int p_OnClose() {
	p_exitApp();

	return 0;
}

@Override
public final int p_OnBack() {
	if (bb_director.g_activeScene!=null) {
		// While a scene is active, back only sets a flag that the scene reads during its next
		// input pass; with no scene, the app exits.
		m__isBackPressed=true;

		return 0;
	} else {
		p_exitApp();
	}

	return 0;
}

@Override
public final int p_OnUpdate() {
	bb_asyncevent.g_UpdateAsyncEvents();

	int time=bb_app.g_Millisecs();
	// Elapsed milliseconds are scaled by the accelerator; 20 ms at 1.0 stays 20.
	int delta=(int)((time-m__lastUpdateTime)*m__accelerator);
	m__lastUpdateTime=time;

	// Input...

	if (bb_director.g_activeScene!=null) {
		bb_director.g_activeScene.p_receiveInput();
	}

	// Cleared after input each frame, so a back press the scene did not read is dropped.
	m__isBackPressed=false;

	// Update...

	if (!m__isPaused) {
		if (bb_director.g_activeScene!=null) {
			bb_director.g_activeScene.p_update(delta);
		}
	}

	return 0;
}

@Override
public final int p_OnRender() {
	if (bb_director.g_activeScene!=null) {
		boolean draw=true;
		// With onlyDrawInvalidated set, drawing stops once 300 frames have passed
		// since the scene was last invalidated (by setting the director's invalidated flag).
		if (bb_director.g_onlyDrawInvalidated) {
			// The counter caps at 300, and any invalidation resets it to 0.
			if (!bb_director.g_invalidated && m__drawCount>=300) {
				draw=false;
			}

			if (bb_director.g_invalidated) {
				m__drawCount=0;
			} else if (m__drawCount<300) {
				++m__drawCount;
			}
		}

		if (draw) {
			bb_director.g_activeScene.p_draw();

			bb_director.g_invalidated=false;
		}
	}

	return 0;
}

/**
 * With peek true the flag is read without being cleared.
 */
public final boolean p_isBackPressed(boolean peek) {
	boolean value=m__isBackPressed;

	if (!peek) m__isBackPressed=false;

	return value;
}
}
