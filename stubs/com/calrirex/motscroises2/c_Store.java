package com.calrirex.motscroises2;

/**
 * Stand-in for the app store's billing service (not rebuilt). It reports each purchase result to
 * the c_IPurchaseListener that the game hands it, on the next update, as a store does. It answers
 * unpaid (result 3, billing unavailable); nothing but a test sets g_paid.
 */
class c_Store implements c_IAsyncEventSource {
	static c_IPurchaseListener g_listener = null;
	static boolean g_paid = false;
	int m_result = 0;

	/**
	 * The store's side delivers a purchase (in the host window: the P key).
	 */
	static void g_DeliverPurchase() {
		c_Store delivery = new c_Store();
		delivery.m_result = g_paid ? 0 : 3;
		bb_asyncevent.g_AddAsyncEventSource(delivery);
	}

	@Override
	public void p_UpdateAsyncEvents() {
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if (g_listener != null) {
			g_listener.p_onPurchaseComplete(m_result, new c_Product(), 1, "");
		}
	}
}
