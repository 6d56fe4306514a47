package com.calrirex.motscroises2;

/**
 * The game's app: the activity, whose first scene, the title, is set going once OnCreate has run.
 */
class c_CrosswordApp extends c_MainActivity {
	public final c_CrosswordApp m_CrosswordApp_new() {
		super.m_MainActivity_new();
		return this;
	}

	@Override
	public final int p_OnCreate() {
		super.p_OnCreate();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(), true, true);
		return 0;
	}
}
