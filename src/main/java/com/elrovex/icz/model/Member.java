/*
 * Serializable record of a member's id, its owning account id and a status code.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class Member implements Serializable {
	private int id;
	private int accountId;
	/**
	 * Open applications are those at status 0, and setting 0 again reopens one.
	 */
	private int status;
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
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
