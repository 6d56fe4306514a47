package com.calrirex.motscroises2;

import com.google.gson.JsonElement;

/**
 * Stand-in for the JSON module's array (outside code): its items, wrapped, sit in a c_List.
 */
class c_JSONArray extends c_JSONDataItem {
	c_List m_values = new c_List().m_List_new();

	public final c_JSONArray m_JSONArray_new(JsonElement element) {
		m_JSONDataItem_new(element);
		for (JsonElement item : element.getAsJsonArray()) {
			m_values.p_AddLast(m_Wrap(item));
		}
		return this;
	}
}
