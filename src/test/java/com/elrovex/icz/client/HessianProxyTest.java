package com.elrovex.icz.client;

import static org.junit.Assert.*;

import com.elrovex.icz.model.*;
import com.elrovex.icz.service.*;
import com.elrovex.icz.stub.BackendStub;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HessianProxyTest {
	private static HttpServer server;
	private final MerchantService merchants = HessianProxy.connect(MerchantService.class);
	private final AccountService accounts = HessianProxy.connect(AccountService.class);

	@BeforeClass
	public static void start() throws Exception {
		BackendStub stub = new BackendStub();
		for (int id = 1; id <= 2; id++) {
			Merchant m = new Merchant();
			m.setId(id);
			m.setAccountId(id * 10);
			m.setUsername("m" + id);
			m.setPassword("p" + id);
			stub.merchants.add(m);
		}
		server = stub.start();
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	private static Account account(int id) {
		Account a = new Account();
		a.setId(id);
		return a;
	}

	@Test
	public void membersApplyAndAreDisposed() {
		MemberService members = HessianProxy.connect(MemberService.class);
		for (int accountId : new int[] { 5, 5, 6 }) {
			Member m = new Member();
			m.setAccountId(accountId);
			members.insertMember(m);
		}
		PageResult<Member> open = accounts.getApplyMemberRecords(account(5), 1, 10);
		assertEquals(2, open.getTotal());
		Member first = open.getList().get(0);
		assertEquals(0, accounts.disposeApplyMemberCardRecord(first, account(6), 1, "ip"));
		assertEquals(1, accounts.disposeApplyMemberCardRecord(first, account(5), 1, "ip"));
		assertEquals(0, accounts.disposeApplyMemberCardRecord(first, account(5), 1, "ip"));
		assertEquals(1, accounts.getApplyMemberRecords(account(5), 1, 10).getTotal());
		first.setStatus(0);
		members.updateMember(first);
		assertEquals(2, accounts.getApplyMemberRecords(account(5), 1, 10).getTotal());
	}

	@Test
	public void merchantLogsInAndManagesCommodities() {
		assertNull(merchants.loginByUsernameAndPassword("m1", "p2"));
		Merchant m1 = merchants.loginByUsernameAndPassword("m1", "p1");
		Merchant m2 = merchants.loginByUsernameAndPassword("m2", "p2");
		int[] ids = new int[3];
		for (int i = 0; i < 3; i++) {
			Commodity c = new Commodity();
			c.setName("c" + i);
			c.setMerchant(i < 2 ? m1 : m2);
			ids[i] = i == 0 ? merchants.addCommodity(c)
					: HessianProxy.<CommodityService>connect(CommodityService.class).addCommodity(c);
		}
		PageResult<Commodity> page2 = merchants.getCommoditys(1, 2, 1);
		assertEquals(2, page2.getTotal());
		assertEquals("c1", page2.getList().get(0).getName());
		assertTrue(merchants.getCommoditys(1, 3, 1).getList().isEmpty());
		assertNull(merchants.getCommodityInfo(2, ids[0]));
		Commodity c = merchants.getCommodityInfo(1, ids[0]);
		c.setName("renamed");
		assertEquals(1, merchants.updateCommodity(c));
		assertEquals("renamed", merchants.getCommodityInfo(1, ids[0]).getName());
		assertEquals(0, merchants.updateCommodity(new Commodity(99)));
		List<Commodity> ofAccount = HessianProxy.<CommodityService>connect(CommodityService.class).getMerchantCommoditys(20, 1, 10);
		assertEquals(1, ofAccount.size());
		assertEquals(ids[2], ofAccount.get(0).getId());
	}
}
