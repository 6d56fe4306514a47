package com.calrirex.motscroises2;

/**
 * Asks before the progress is erased: OK is button 0, cancel button 1. Its owner closes it.
 */
class c_ResetDialog extends c_Popup {
	public final c_ResetDialog m_ResetDialog_new(float w, float h, String title, c_IDialogCallback callback) {
		super.m_Popup_new(w, h, callback, 0.03f);
		p_setButtons(new String[] { c_UIText.m_ok[bb_director.g_uiLanguageId], c_UIText.m_cancel[bb_director.g_uiLanguageId] }, 1);
		p_setMsg(title, c_UIText.m_eraseWarning[bb_director.g_uiLanguageId]);
		return this;
	}
}
