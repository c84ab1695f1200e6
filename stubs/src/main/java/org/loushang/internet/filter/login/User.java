// Stand-in for the loushang web framework's login user: the application supplies the user's details.
package org.loushang.internet.filter.login;

import java.util.Map;

public abstract class User {
	public abstract Map<String, Object> getUserInfo(String uid);
}
