// Stand-in for the loushang web framework's JSON helper: hands on to Jackson.
package org.loushang.internet.util;

import java.io.IOException;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonUtils {
	private static final ObjectMapper mapper = new ObjectMapper();

	public static String convertToString(Object object) throws IOException {
		return mapper.writeValueAsString(object);
	}
}
