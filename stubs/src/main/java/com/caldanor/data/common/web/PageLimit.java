// Stand-in for the platform's paging bean (com.caldanor.data.common): the offset and size of a page, for the SQL maps.
package com.caldanor.data.common.web;

public class PageLimit {
	private int _pstart;
	private int _psize;

	public int get_pstart() {
		return _pstart;
	}

	public void set_pstart(int _pstart) {
		this._pstart = _pstart;
	}

	public int get_psize() {
		return _psize;
	}

	public void set_psize(int _psize) {
		this._psize = _psize;
	}
}
