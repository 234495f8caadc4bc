/*
 * Serializable page of results: list holds one page's items, and total counts every match, so
 * total can exceed list.size().
 */
package com.elrovex.icz.model;

import java.io.Serializable;
import java.util.List;

public class PageResult<T> implements Serializable {
	private List<T> list;
	private int total;
	public List<T> getList() {
		return list;
	}
	public void setList(List<T> list) {
		this.list = list;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
