/*
 * Service contract for adding commodities and listing an account's commodities one page at a time.
 */
package com.elrovex.icz.service;

import com.elrovex.icz.model.Commodity;

import java.util.List;

public interface CommodityService {
	int addCommodity(Commodity commodity);
	List<Commodity> getMerchantCommoditys(int accountId, int currentPage,
			int size);
}
