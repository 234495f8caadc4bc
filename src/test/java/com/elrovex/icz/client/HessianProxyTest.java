/*
 * Starts one BackendStub HTTP server for the whole class, seeded with merchants m1 and m2 and one
 * event, then calls each service through HessianProxy.connect proxies and checks the results. All
 * tests share that server's in-memory state, so where other tests may add records, values are read
 * relative to a captured count or a returned id.
 */
package com.elrovex.icz.client;

import static org.junit.Assert.*;

import com.elrovex.icz.model.*;
import com.elrovex.icz.service.*;
import com.elrovex.icz.stub.BackendStub;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HessianProxyTest {
	private static HttpServer server;
	private final MerchantService merchants = HessianProxy.connect(MerchantService.class);

	@BeforeClass
	public static void start() throws Exception {
		BackendStub stub = new BackendStub();
		// Merchant n gets account n * 10 and login mn/pn, so m1 is account 10 and m2 is account
		// 20; the event belongs to account 10.
		for (int id = 1; id <= 2; id++) {
			Merchant m = new Merchant();
			m.setId(id);
			m.setAccountId(id * 10);
			m.setUsername("m" + id);
			m.setPassword("p" + id);
			stub.merchants.add(m);
		}
		Event e = new Event();
		e.setId(1);
		e.setAccountId(10);
		stub.events.add(e);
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
		AccountService accounts = HessianProxy.connect(AccountService.class);
		// Account 5 gets two applications and account 6 gets one, so account 5 starts with two
		// open records.
		for (int accountId : new int[] { 5, 5, 6 }) {
			Member m = new Member();
			m.setAccountId(accountId);
			members.insertMember(m);
		}
		PageResult<Member> open = accounts.getApplyMemberRecords(account(5), 1, 10);
		assertEquals(2, open.getTotal());
		Member first = open.getList().get(0);
		assertEquals(1, accounts.disposeApplyMemberCardRecord(first, account(5), 1, "ip"));
		// Once disposed, the member is no longer open, so a second dispose returns 0.
		assertEquals(0, accounts.disposeApplyMemberCardRecord(first, account(5), 1, "ip"));
		assertEquals(1, accounts.getApplyMemberRecords(account(5), 1, 10).getTotal());
		first.setStatus(0);
		// Writing status 0 back through updateMember reopens the application, so it counts again.
		members.updateMember(first);
		assertEquals(2, accounts.getApplyMemberRecords(account(5), 1, 10).getTotal());
	}

	@Test
	public void merchantLogsInAndManagesCommodities() {
		CommodityService service = HessianProxy.connect(CommodityService.class);
		assertNull(merchants.loginByUsernameAndPassword("m1", "p2"));
		Commodity c = new Commodity();
		c.setMerchant(merchants.loginByUsernameAndPassword("m2", "p2"));
		// other belongs to m2 (account 20); the later checks expect CommodityService and
		// MerchantService to share one commodity store.
		int other = service.addCommodity(c);
		c.setMerchant(merchants.loginByUsernameAndPassword("m1", "p1"));
		int id = merchants.addCommodity(c);
		// The same object is added for m1 once through each service, giving two commodities, the
		// second with id id + 1.
		service.addCommodity(c);
		// Page 2 with one item per page: total still counts both m1 commodities, and the page
		// starts at the second one.
		PageResult<Commodity> page = merchants.getCommoditys(1, 2, 1);
		assertEquals(2, page.getTotal());
		assertEquals(id + 1, page.getList().get(0).getId());
		assertTrue(merchants.getCommoditys(1, 3, 1).getList().isEmpty());
		assertNull(merchants.getCommodityInfo(1, other));
		c = merchants.getCommodityInfo(1, id);
		c.setName("renamed");
		assertEquals(1, merchants.updateCommodity(c));
		assertEquals("renamed", merchants.getCommodityInfo(1, id).getName());
		assertEquals(0, merchants.updateCommodity(new Commodity(99)));
		List<Commodity> ofAccount = service.getMerchantCommoditys(20, 1, 10);
		assertEquals(1, ofAccount.size());
		assertEquals(other, ofAccount.get(0).getId());
	}

	@Test
	public void privilegesAreOfferedAndExchanged() {
		PrivilegeService service = HessianProxy.connect(PrivilegeService.class);
		int before = service.count();
		Privilege p = new Privilege();
		p.setMerchant(merchants.loginByUsernameAndPassword("m1", "p1"));
		p.setTotalNumber(1);
		// The returned id is stored on p; the later add for m2 ignores its result, so p keeps
		// naming the m1 privilege.
		p.setId(service.addPrivilege(p));
		p.setMerchant(merchants.loginByUsernameAndPassword("m2", "p2"));
		merchants.addPrivilege(p);
		assertEquals(before + 2, service.count().intValue());
		assertEquals(p.getId(), merchants.getPrivileges(1, 1, 10).getList().get(0).getId());
		assertEquals(1, service.getPrivilegeCenter(account(10), 1, 10).getTotal());
		assertNull(merchants.getPrivilege(20, p.getId()));
		// Account 10 sees the privilege but has not exchanged it yet, so no holder is set.
		assertNull(merchants.getPrivilege(10, p.getId()).getAccountIsHas());
		assertEquals(1, service.exchangePrivilege(account(10), p));
		assertEquals(0, service.exchangePrivilege(account(10), p));
		service.read(p.getId());
		Privilege info = service.getprivilegeInfo(p, account(10));
		assertEquals(1, info.getExchangeNum());
		assertEquals(1, info.getReadNumber());
		assertEquals(10, info.getAccountIsHas().getId());
	}

	@Test
	public void merchantsSupportEvents() {
		EventService events = HessianProxy.connect(EventService.class);
		assertEquals(1, events.getEventList(1, 10).getTotal());
		// getEventInfo finds events by account id, and account 20 has none.
		assertNull(events.getEventInfo(20));
		EventSupport s = new EventSupport();
		s.setEventId(2);
		s.setMerchantId(1);
		assertEquals(0, merchants.supportEvent(s));
		s.setEventId(events.getEventInfo(10).getId());
		assertEquals(1, merchants.supportEvent(s));
		EventSupportItem item = new EventSupportItem();
		item.setName("wash");
		// Both duplicate items are kept, and the result is the number added; the index 1 lookup
		// below relies on this.
		assertEquals(2, merchants.addEventSupportItem(1, 1, Arrays.asList(item, item)));
		// Merchant 2 has no support record for event 1 yet, so nothing is attached.
		assertEquals(0, merchants.addEventSupportItem(1, 2, Arrays.asList(item)));
		assertEquals("wash", merchants.getSupportInfo(1, 1).getItems().get(1).getName());
		s.setMerchantId(2);
		s.setSupport("yes");
		assertEquals(1, events.merchantSupport(s));
		assertEquals("yes", merchants.getSupportInfo(1, 2).getSupport());
	}

	@Test
	public void weixinSignsUrls() {
		WeixinApi weixin = HessianProxy.connect(WeixinApi.class);
		assertEquals("Hello, app", weixin.say("app"));
		assertEquals(weixin.getAccessToken(), weixin.getAccessToken());
		Map<String, String> a = weixin.getJsSign("http://a");
		assertEquals(5, a.size());
		assertEquals("http://a", a.get("url"));
		// Must be 40 lowercase hex digits, the length of a hex SHA-1 digest.
		assertTrue(a.get("signature").matches("[0-9a-f]{40}"));
		assertNotEquals(a.get("signature"), weixin.getJsSign("http://b").get("signature"));
	}
}
