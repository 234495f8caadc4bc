/*
 * Serializable record pairing a merchant id and an event id with a support string, as passed to
 * EventService.merchantSupport; both ids are 0 until set.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class MerchantSupport implements Serializable{
	private int merchantId;
	private int eventId;
	private String support;
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	public String getSupport() {
		return support;
	}
	public void setSupport(String support) {
		this.support = support;
	}
	public int getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}
}
