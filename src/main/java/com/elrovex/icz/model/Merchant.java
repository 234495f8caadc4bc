/*
 * Serializable merchant record: its id, the id of the account it belongs to, and the username and
 * password it logs in with.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class Merchant implements Serializable {
	private int id;
	/**
	 * Distinct from id: queries by account, such as getMerchantCommoditys(20, ...), go through
	 * this value.
	 */
	private int accountId;
	private String username;
	private String password;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getAccountId() {
		return accountId;
	}
	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
