package com.calrirex.motscroises2;

class bb_director {
	static c_MainActivity g_activity = null;
	static c_SoundManager g_soundManager = null;
	static c_SharedPreferences g_sharedPreferences = null;
	static c_ImageManager g_imagePool = null;
	static int g_uiLanguageId = 0;
	static c_Scene g_activeScene = null;
	static c_IList g_sceneStack = null;
	static boolean g_invalidated = true;
	static boolean g_onlyDrawInvalidated = false;
	static float g_scrollThreshold = 0;
	static int g_NORMAL_FPS = 60;
	static int g_PAUSED_FPS = 5;

	/**
	 * Makes the scene the active one. With pauseOld set the old scene is paused first; with
	 * invalidate set the new one is drawn on the next frame. A scene that listens for purchases
	 * gets the store's results while it is active.
	 */
	static void g_replaceScene(c_Scene scene, boolean pauseOld, boolean invalidate) {
		if (pauseOld && g_activeScene != null) {
			g_activeScene.p_onPause();
		}
		g_activeScene = scene;
		g_invalidated = g_invalidated || invalidate;
		c_Store.g_listener = bb_std_lang.as(c_IPurchaseListener.class, scene);
	}
}
