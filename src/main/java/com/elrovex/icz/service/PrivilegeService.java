/*
 * Service contract for privileges as seen by an account: adding them, paging a privilege center,
 * viewing details, exchanging, counting, and recording reads by privilege id.
 */
package com.elrovex.icz.service;

import com.elrovex.icz.model.Account;
import com.elrovex.icz.model.PageResult;
import com.elrovex.icz.model.Privilege;

public interface PrivilegeService {
	public int addPrivilege(Privilege privilege);

	public PageResult<Privilege> getPrivilegeCenter(Account account,
			int currentPage, int size);

	public Privilege getprivilegeInfo(Privilege privilege, Account account);

	public int exchangePrivilege(Account account, Privilege privilege);
	public Integer count() ;
	public void read(int privilegeId);
}
