// Stand-in for the platform's common exceptions (com.caldanor.data.common).
package com.caldanor.data.common.exception;

public class InvalidParametersException extends Exception {
	private static final long serialVersionUID = 1L;
}
