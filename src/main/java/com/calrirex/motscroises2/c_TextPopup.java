package com.calrirex.motscroises2;

/**
 * A message with a close button (button 0). It closes itself before its callback hears of it.
 */
class c_TextPopup extends c_Popup {
	public final c_TextPopup m_TextPopup_new(float w, float h, String title, String message, c_IDialogCallback callback, float textSize) {
		super.m_Popup_new(w, h, callback, textSize);
		p_setButtons(new String[] { c_UIText.m_close[bb_director.g_uiLanguageId] }, 0);
		p_setMsg(title, message);
		return this;
	}

	@Override
	public final void p_onButton(int id) {
		p_show(false);
		super.p_onButton(id);
	}
}
