/*
 * The map is filled once when the object is built. The typed getters parse its strings, and the
 * typed setters turn their values into strings. Every write goes through p_SetItem, which rewrites
 * the whole state string each time.
 */
package com.calrirex.motscroises2;

/**
 * The player's settings and progress as keys and values, kept in the engine's state string, one
 * "key=value" line each. Every change is saved at once.
 */
class c_SharedPreferences {
	java.util.LinkedHashMap<String, String> m_items = new java.util.LinkedHashMap<String, String>();

	public final c_SharedPreferences m_SharedPreferences_new() {
		// Each line is split at its first '=', so a value may contain more. Lines with no '=' or
		// an empty key add nothing, so an empty state gives an empty map.
		for (String line : bb_app.g_LoadState().split("\n")) {
			int eq = line.indexOf('=');
			if (eq > 0) {
				m_items.put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		return this;
	}

	public final void p_save() {
		StringBuilder state = new StringBuilder();
		// LinkedHashMap keeps first-insertion order, so a key that is updated keeps its place
		// among the lines.
		for (java.util.Map.Entry<String, String> item : m_items.entrySet()) {
			state.append(item.getKey()).append('=').append(item.getValue()).append('\n');
		}
		bb_app.g_SaveState(state.toString());
	}

	public final String p_GetItem(String key, String defaultValue) {
		return m_items.getOrDefault(key, defaultValue);
	}

	public final int p_GetItem3(String key, int defaultValue) {
		String value = m_items.get(key);
		// parseInt throws on a stored value that is not a whole number.
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public final boolean p_GetItem5(String key, boolean defaultValue) {
		String value = m_items.get(key);
		// Only the exact text "true" reads as true.
		return value == null ? defaultValue : value.equals("true");
	}

	public final void p_SetItem(String key, String value) {
		m_items.put(key, value);
		p_save();
	}

	public final void p_SetItem3(String key, int value) {
		p_SetItem(key, String.valueOf(value));
	}

	public final void p_SetItem5(String key, boolean value) {
		p_SetItem(key, String.valueOf(value));
	}

	public final void p_Clear() {
		m_items.clear();
		p_save();
	}
}
