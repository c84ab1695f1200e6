/*
 * Marks a missing region as a DataNotExistException subtype. The no-argument form sets a fixed
 * message, and the others hand their cause or message to the parent. The service throws the
 * no-argument form when no row matches.
 */
package com.caldanor.dataview.service.statistics.base.impl;

import com.caldanor.data.common.exception.DataNotExistException;

/**
 * 行政区划不存在异常
 *
 */
public class RegionForMapInfoNotExistException extends DataNotExistException{
    private static final long serialVersionUID = 4686262111450009293L;

	public RegionForMapInfoNotExistException() {
        super("行政区划不存在");
    }

    public RegionForMapInfoNotExistException(Exception exception) {
        super(exception);
    }

    public RegionForMapInfoNotExistException(DataNotExistException uppException) {
        super(uppException);
    }

    public RegionForMapInfoNotExistException(String message) {
        super(message);
    }
}
