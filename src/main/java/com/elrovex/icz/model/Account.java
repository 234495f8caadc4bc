/*
 * Serializable holder of a single account id, which services take to name an account.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class Account implements Serializable {
	private int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
