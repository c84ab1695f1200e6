// Stand-in for the user centre (a sign-in service): the call this project makes.
package com.caldanor.uc.api.user;

import java.util.Map;

public interface IUserDomain {
	Map<String, Object> getUserByUid(int uid);
}
