package com.calrirex.motscroises2;

/**
 * Stand-in for Monkey's asyncevent module (outside code): sources registered here are polled once
 * per update.
 */
class bb_asyncevent {
	static c_IAsyncEventSource[] g_sources = new c_IAsyncEventSource[0];

	static void g_AddAsyncEventSource(c_IAsyncEventSource source) {
		c_IAsyncEventSource[] sources = java.util.Arrays.copyOf(g_sources, g_sources.length + 1);
		sources[g_sources.length] = source;
		g_sources = sources;
	}

	static void g_RemoveAsyncEventSource(c_IAsyncEventSource source) {
		g_sources = java.util.Arrays.stream(g_sources).filter(s -> s != source).toArray(c_IAsyncEventSource[]::new);
	}

	static void g_UpdateAsyncEvents() {
		// A source may remove itself while it is polled, so the loop runs over a copy.
		for (c_IAsyncEventSource source : g_sources.clone()) {
			source.p_UpdateAsyncEvents();
		}
	}
}
