// Stand-in for the platform's common exceptions (com.caldanor.data.common).
package com.caldanor.data.common.exception;

public class DataBaseException extends Exception {
	private static final long serialVersionUID = 1L;
}
