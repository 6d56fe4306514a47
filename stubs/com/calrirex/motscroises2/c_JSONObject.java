package com.calrirex.motscroises2;

/**
 * Stand-in for the JSON module's object (outside code): looks up the wrapped object's items by key.
 */
class c_JSONObject extends c_JSONDataItem {
	/**
	 * Returns null when the key is absent.
	 */
	public final c_JSONDataItem p_GetItem(String key) {
		return m_element.getAsJsonObject().has(key) ? m_Wrap(m_element.getAsJsonObject().get(key)) : null;
	}
}
