/*
 * Checks getCategoryName: codes 1 to 6 each get their own label, while 0 and 7 to 9 all get the
 * label listed at index 0.
 */
package com.elrovex.icz.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommodityTest {
	@Test
	public void categoryNameLabelsCodesOneToSevenAndOtherElse() {
		Commodity c = new Commodity();
		String[] labels = { "其他", "汽车保养", "汽车美容", "买车卖车", "汽车维修", "汽车配件", "汽车保险", "其他", "其他", "其他" };
		for (int code = 0; code < labels.length; code++) {
			c.setCategory(code);
			assertEquals(labels[code], c.getCategoryName());
		}
	}
}
