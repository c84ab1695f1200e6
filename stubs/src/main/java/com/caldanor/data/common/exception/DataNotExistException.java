// Stand-in for the platform's common exceptions (com.caldanor.data.common).
package com.caldanor.data.common.exception;

public class DataNotExistException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataNotExistException(String message) {
		super(message);
	}

	public DataNotExistException(Exception cause) {
		super(cause);
	}

	public DataNotExistException(DataNotExistException cause) {
		super(cause.getMessage(), cause);
	}
}
