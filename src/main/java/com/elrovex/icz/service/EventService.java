/*
 * Service contract for paging events, fetching one event by account id, and recording a merchant's
 * support for an event.
 */
package com.elrovex.icz.service;

import com.elrovex.icz.model.Event;
import com.elrovex.icz.model.MerchantSupport;
import com.elrovex.icz.model.PageResult;

public interface EventService {

	public PageResult<Event> getEventList(int currentPage, int size);

	public Event getEventInfo(int accountId);

	public int merchantSupport(MerchantSupport merchantSupport);
}
