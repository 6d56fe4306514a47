package com.calrirex.motscroises2;

/**
 * Stand-in for mojo's App (the engine, not rebuilt): creating it registers it with the host loop
 * (bb_host), which calls these hooks. By default they do nothing.
 */
class c_App {
	public final c_App m_App_new() {
		bb_app.g_app = this;
		return this;
	}

	public int p_OnCreate() {
		return 0;
	}

	public int p_OnUpdate() {
		return 0;
	}

	public int p_OnRender() {
		return 0;
	}

	public int p_OnSuspend() {
		return 0;
	}

	public int p_OnResume() {
		return 0;
	}

	public int p_OnResize() {
		return 0;
	}

	public int p_OnClose() {
		return 0;
	}

	public int p_OnBack() {
		return 0;
	}
}
