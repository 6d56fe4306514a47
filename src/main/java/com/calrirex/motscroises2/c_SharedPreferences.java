package com.calrirex.motscroises2;

/**
 * The player's settings and progress as keys and values, kept in the engine's state string, one
 * "key=value" line each. Every change is saved at once.
 */
class c_SharedPreferences {
	String[] m_keys = new String[0];
	String[] m_values = new String[0];

	public final c_SharedPreferences m_SharedPreferences_new() {
		for (String line : bb_app.g_LoadState().split("\n")) {
			int eq = line.indexOf('=');
			if (eq > 0) {
				p_put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		return this;
	}

	public final int p_find(String key) {
		for (int i = 0; i < m_keys.length; i++) {
			if (m_keys[i].equals(key)) {
				return i;
			}
		}
		return -1;
	}

	public final void p_put(String key, String value) {
		int i = p_find(key);
		if (i < 0) {
			i = m_keys.length;
			String[] keys = new String[i + 1];
			String[] values = new String[i + 1];
			System.arraycopy(m_keys, 0, keys, 0, i);
			System.arraycopy(m_values, 0, values, 0, i);
			keys[i] = key;
			m_keys = keys;
			m_values = values;
		}
		m_values[i] = value;
	}

	public final void p_save() {
		StringBuilder state = new StringBuilder();
		for (int i = 0; i < m_keys.length; i++) {
			state.append(m_keys[i]).append('=').append(m_values[i]).append('\n');
		}
		bb_app.g_SaveState(state.toString());
	}

	public final String p_GetItem(String key, String defaultValue) {
		int i = p_find(key);
		return i < 0 ? defaultValue : m_values[i];
	}

	public final int p_GetItem3(String key, int defaultValue) {
		int i = p_find(key);
		return i < 0 ? defaultValue : Integer.parseInt(m_values[i]);
	}

	public final boolean p_GetItem5(String key, boolean defaultValue) {
		int i = p_find(key);
		return i < 0 ? defaultValue : m_values[i].equals("true");
	}

	public final void p_SetItem(String key, String value) {
		p_put(key, value);
		p_save();
	}

	public final void p_SetItem3(String key, int value) {
		p_SetItem(key, String.valueOf(value));
	}

	public final void p_SetItem5(String key, boolean value) {
		p_SetItem(key, String.valueOf(value));
	}

	public final void p_Clear() {
		m_keys = new String[0];
		m_values = new String[0];
		p_save();
	}
}
