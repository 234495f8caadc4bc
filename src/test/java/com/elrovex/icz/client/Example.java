/*
 * Demo client: logs in as demo through a MerchantService proxy, adds a category-2 commodity for
 * that merchant, then prints the first page of up to ten of its commodities; a null login makes
 * merchant.getId() throw.
 */
package com.elrovex.icz.client;

import com.elrovex.icz.model.Commodity;
import com.elrovex.icz.model.Merchant;
import com.elrovex.icz.service.MerchantService;

public class Example {
	public static void main(String[] args) {
		MerchantService service = HessianProxy.connect(MerchantService.class);
		Merchant merchant = service.loginByUsernameAndPassword("demo", "demo");
		Commodity commodity = new Commodity();
		commodity.setName("Car wash");
		commodity.setCategory(2);
		commodity.setMerchant(merchant);
		service.addCommodity(commodity);
		for (Commodity c : service.getCommoditys(merchant.getId(), 1, 10).getList()) {
			System.out.println(c.getName() + ": " + c.getCategoryName());
		}
	}
}
