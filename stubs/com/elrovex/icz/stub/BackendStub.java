/*
 * Serves every interface it implements over Hessian on localhost port 9080, one HTTP context per
 * interface at its lowercased simple name, all backed by this single object's in-memory lists and
 * maps. main fills the public merchants and events lists with one merchant and one event for
 * account 1 and then calls start; other callers fill those lists themselves. New members,
 * commodities and privileges get the list size plus one as their id. Exchanges are kept as
 * (privilege, account) pairs and supports are keyed by (event, merchant), so getSupportInfo and
 * addEventSupportItem only find supports that supportEvent or merchantSupport recorded earlier.
 */
package com.elrovex.icz.stub;

import com.caucho.hessian.server.HessianSkeleton;
import com.elrovex.icz.model.*;
import com.elrovex.icz.service.*;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * Stand-in for the backend, another program: the seven services over in-memory lists, served with
 * Hessian on localhost:9080. Merchants and events are filled by the caller.
 */
public class BackendStub implements AccountService, MemberService, MerchantService, CommodityService,
		PrivilegeService, EventService, WeixinApi {
	public final List<Merchant> merchants = new ArrayList<>();
	public final List<Event> events = new ArrayList<>();
	private final List<Member> members = new ArrayList<>();
	private final List<Commodity> commodities = new ArrayList<>();
	private final List<Privilege> privileges = new ArrayList<>();
	private final Set<List<Integer>> exchanged = new HashSet<>();
	private final Map<List<Integer>, EventSupport> supports = new HashMap<>();
	private final String appId = "wx" + random().substring(0, 16), ticket = random();
	private String accessToken;

	public static void main(String[] args) throws IOException {
		BackendStub stub = new BackendStub();
		Merchant m = new Merchant();
		m.setId(1);
		m.setAccountId(1);
		m.setUsername("demo");
		m.setPassword("demo");
		stub.merchants.add(m);
		Event e = new Event();
		e.setId(1);
		e.setAccountId(1);
		stub.events.add(e);
		stub.start();
		System.out.println("Backend stand-in on http://localhost:9080/");
	}

	public HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 9080), 0);
		for (Class<?> api : getClass().getInterfaces()) {
			HessianSkeleton skeleton = new HessianSkeleton(this, api);
			server.createContext("/" + api.getSimpleName().toLowerCase(), x -> {
				x.sendResponseHeaders(200, 0);
				try (OutputStream out = x.getResponseBody()) {
					skeleton.invoke(x.getRequestBody(), out);
				} catch (Exception e) {
					throw new IOException(e);
				}
			});
		}
		server.start();
		return server;
	}

	private static String random() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static <T> List<T> filter(List<T> all, Predicate<T> p) {
		return all.stream().filter(p).toList();
	}

	private static <T> T find(Collection<T> all, Predicate<T> p) {
		return all.stream().filter(p).findFirst().orElse(null);
	}

	private static <T> PageResult<T> page(List<T> all, int currentPage, int size) {
		int from = Math.min(Math.max(currentPage - 1, 0) * size, all.size());
		PageResult<T> r = new PageResult<>();
		r.setList(new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
		r.setTotal(all.size());
		return r;
	}

	private static <T> int replace(List<T> all, T item, ToIntFunction<T> id) {
		for (int i = 0; i < all.size(); i++) {
			if (id.applyAsInt(all.get(i)) == id.applyAsInt(item)) {
				all.set(i, item);
				return 1;
			}
		}
		return 0;
	}

	private static <T extends Commodity> int add(List<T> all, T c) {
		c.setId(all.size() + 1);
		all.add(c);
		return c.getId();
	}

	private static <T extends Commodity> List<T> ofAccount(List<T> all, int accountId) {
		return filter(all, c -> c.getMerchant().getAccountId() == accountId);
	}

	public void insertMember(Member member) {
		member.setId(members.size() + 1);
		members.add(member);
	}

	public void updateMember(Member member) {
		replace(members, member, Member::getId);
	}

	public PageResult getApplyMemberRecords(Account account, int currentPage, int size) {
		return page(filter(members, m -> m.getAccountId() == account.getId() && m.getStatus() == 0), currentPage, size);
	}

	public int disposeApplyMemberCardRecord(Member member, Account account, int result, String ip) {
		Member m = find(members, x -> x.getId() == member.getId() && x.getAccountId() == account.getId() && x.getStatus() == 0);
		if (m == null) {
			return 0;
		}
		m.setStatus(result);
		return 1;
	}

	public Merchant loginByUsernameAndPassword(String username, String password) {
		return find(merchants, m -> m.getUsername().equals(username) && m.getPassword().equals(password));
	}

	public int addCommodity(Commodity commodity) {
		return add(commodities, commodity);
	}

	public PageResult<Commodity> getCommoditys(int merchantId, int currentPage, int size) {
		return page(filter(commodities, c -> c.getMerchant().getId() == merchantId), currentPage, size);
	}

	public Commodity getCommodityInfo(int merchantId, int commodityId) {
		return find(commodities, c -> c.getId() == commodityId && c.getMerchant().getId() == merchantId);
	}

	public int updateCommodity(Commodity commodity) {
		return replace(commodities, commodity, Commodity::getId);
	}

	public List<Commodity> getMerchantCommoditys(int accountId, int currentPage, int size) {
		return page(ofAccount(commodities, accountId), currentPage, size).getList();
	}

	public int addPrivilege(Privilege privilege) {
		return add(privileges, privilege);
	}

	public PageResult<Privilege> getPrivileges(int merchantId, int currentPage, int size) {
		return page(filter(privileges, p -> p.getMerchant().getId() == merchantId), currentPage, size);
	}

	public PageResult<Privilege> getPrivilegeCenter(Account account, int currentPage, int size) {
		return page(ofAccount(privileges, account.getId()), currentPage, size);
	}

	public Privilege getPrivilege(int accountId, int commodityId) {
		Account a = new Account();
		a.setId(accountId);
		return privilegeFor(commodityId, a);
	}

	public Privilege getprivilegeInfo(Privilege privilege, Account account) {
		return privilegeFor(privilege.getId(), account);
	}

	private Privilege privilegeFor(int id, Account account) {
		Privilege p = find(ofAccount(privileges, account.getId()), x -> x.getId() == id);
		if (p != null) {
			p.setAccountIsHas(exchanged.contains(List.of(id, account.getId())) ? account : null);
		}
		return p;
	}

	public int exchangePrivilege(Account account, Privilege privilege) {
		Privilege p = find(privileges, x -> x.getId() == privilege.getId());
		if (p == null || p.getExchangeNum() >= p.getTotalNumber()) {
			return 0;
		}
		p.setExchangeNum(p.getExchangeNum() + 1);
		exchanged.add(List.of(p.getId(), account.getId()));
		return 1;
	}

	public Integer count() {
		return privileges.size();
	}

	public void read(int privilegeId) {
		privileges.stream().filter(p -> p.getId() == privilegeId).forEach(p -> p.setReadNumber(p.getReadNumber() + 1));
	}

	public PageResult<Event> getEventList(int currentPage, int size) {
		return page(events, currentPage, size);
	}

	public Event getEventInfo(int accountId) {
		return find(events, e -> e.getAccountId() == accountId);
	}

	public int supportEvent(EventSupport eventSupport) {
		if (find(events, e -> e.getId() == eventSupport.getEventId()) == null) {
			return 0;
		}
		supports.put(List.of(eventSupport.getEventId(), eventSupport.getMerchantId()), eventSupport);
		return 1;
	}

	public int merchantSupport(MerchantSupport merchantSupport) {
		EventSupport s = new EventSupport();
		s.setEventId(merchantSupport.getEventId());
		s.setMerchantId(merchantSupport.getMerchantId());
		s.setSupport(merchantSupport.getSupport());
		return supportEvent(s);
	}

	public int addEventSupportItem(int eventId, int merchantId, List<EventSupportItem> items) {
		EventSupport s = getSupportInfo(eventId, merchantId);
		if (s == null) {
			return 0;
		}
		s.getItems().addAll(items);
		return items.size();
	}

	public EventSupport getSupportInfo(int eventId, int merchantId) {
		return supports.get(List.of(eventId, merchantId));
	}

	public String say(String appId) {
		return "Hello, " + appId;
	}

	public String getAccessToken() {
		if (accessToken == null) {
			accessToken = random();
		}
		return accessToken;
	}

	public Map<String, String> getJsSign(String url) {
		String nonce = random(), time = String.valueOf(System.currentTimeMillis() / 1000);
		String text = "jsapi_ticket=" + ticket + "&noncestr=" + nonce + "&timestamp=" + time + "&url=" + url;
		try {
			byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
			return new HashMap<>(Map.of("appId", appId, "nonceStr", nonce, "timestamp", time, "url", url,
					"signature", HexFormat.of().formatHex(sha1)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
