/*
 * Serializable entry that carries only a name and is held in EventSupport's item list.
 */
package com.elrovex.icz.model;

import java.io.Serializable;

public class EventSupportItem implements Serializable {
	private String name;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
