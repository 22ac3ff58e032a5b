/*
 * Mutable public fields with no behavior; needCert and needProductCert start at 1, every other int
 * at 0, booleans false and strings null.
 */
package com.dalrolix.app.model;

public class SubmitOrder {

	public String saleId;
	public String invoiceId;
	public String receiveId;
	public int needCert = 1;
	public int needProductCert = 1;
	public String tempOrderId;
	public String groupOrderId;
	public String group_id;
	public int isTuan;
	public boolean isCreator;
	public String flash_id;
	public int isFlash;
	public int count;
	public int buyNow;
	public int newCustomerZone;
	public int isSplitPack;
}
