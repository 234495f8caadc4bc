/*
 * Serializable record of an event id and the id of the account it belongs to.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class Event implements Serializable {
	private int id;
	private int accountId;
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
}
