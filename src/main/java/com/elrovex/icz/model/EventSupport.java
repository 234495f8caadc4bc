/*
 * Extends MerchantSupport with a list of EventSupportItem entries; the list starts as an empty
 * ArrayList, and setItems stores the given list as is.
 */
package com.elrovex.icz.model;

import java.util.ArrayList;
import java.util.List;

public class EventSupport extends MerchantSupport {
	private List<EventSupportItem> items = new ArrayList<EventSupportItem>();
	public List<EventSupportItem> getItems() {
		return items;
	}
	public void setItems(List<EventSupportItem> items) {
		this.items = items;
	}
}
