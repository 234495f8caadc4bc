/*
 * Merchant-facing service contract: login by username and password, then managing that merchant's
 * commodities and privileges and its support for events. Add, update and support calls return an
 * int, and page queries take a current page and a page size.
 */
package com.elrovex.icz.service;

import com.elrovex.icz.model.Commodity;
import com.elrovex.icz.model.EventSupport;
import com.elrovex.icz.model.EventSupportItem;
import com.elrovex.icz.model.Merchant;
import com.elrovex.icz.model.PageResult;
import com.elrovex.icz.model.Privilege;

import java.util.List;

public interface MerchantService {
	public Merchant loginByUsernameAndPassword(String username, String password);

	public int addCommodity(Commodity commodity);

	public PageResult<Commodity> getCommoditys(int merchantId, int currentPage,
			int size);

	public Commodity getCommodityInfo(int merchantId, int commodityId);

	public int updateCommodity(Commodity commodity);

	public int addPrivilege(Privilege privilege);

	public PageResult<Privilege> getPrivileges(int merchantId, int currentPage,
			int size);

	public Privilege getPrivilege(int accountId, int commodityId);

	public int supportEvent(EventSupport eventSupport);

	/**
	 * Adds a batch of support items under one event and merchant pair, the same pair that
	 * getSupportInfo takes to read support back.
	 */
	public int addEventSupportItem(int eventId, int merchantId,
			List<EventSupportItem> items);

	public EventSupport getSupportInfo(int eventId, int merchantId);

}
