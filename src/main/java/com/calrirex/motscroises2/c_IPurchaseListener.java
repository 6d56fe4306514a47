package com.calrirex.motscroises2;

/**
 * Receives the store's results: a purchase (error code 0 on success) and a restore.
 */
interface c_IPurchaseListener{
	void p_onPurchaseComplete(int t_errorCode,c_Product t_product,int t_quantity,String t_receipt);
	void p_onRestorePurchasesComplete(int t_errorCode,c_Product[] t_products);
}
