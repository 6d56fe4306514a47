package com.calrirex.motscroises2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Stand-in for the JSON module's data item (outside code): gson parses the text and these classes
 * wrap its result. A plain item is a string or a number.
 */
class c_JSONDataItem {
	JsonElement m_element = null;

	public final c_JSONDataItem m_JSONDataItem_new(JsonElement element) {
		m_element = element;
		return this;
	}

	static c_JSONDataItem m_ReadJSON(String text) {
		return m_Wrap(JsonParser.parseString(text));
	}

	static c_JSONDataItem m_Wrap(JsonElement element) {
		if (element.isJsonObject()) {
			return new c_JSONObject().m_JSONDataItem_new(element);
		}
		if (element.isJsonArray()) {
			return new c_JSONArray().m_JSONArray_new(element);
		}
		return new c_JSONDataItem().m_JSONDataItem_new(element);
	}

	public final int p_ToInt() {
		return m_element.getAsInt();
	}

	public final String p_ToString() {
		return m_element.getAsString();
	}
}
