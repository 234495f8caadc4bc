/*
 * Account-side service for member card applications: deciding one with a result code and caller
 * IP, and paging an account's application records.
 */
package com.elrovex.icz.service;

import com.elrovex.icz.model.Account;
import com.elrovex.icz.model.Member;
import com.elrovex.icz.model.PageResult;

public interface AccountService {
	/**
	 * 处理会员卡申请记录
	 */
	public int disposeApplyMemberCardRecord(Member member,Account account,int result,String ip);
	
	public PageResult getApplyMemberRecords(Account account,int currentPage,int size);
}
