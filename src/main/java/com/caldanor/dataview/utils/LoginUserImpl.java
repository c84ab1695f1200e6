/*
 * Login user type that fetches a user's info map from the user domain service by numeric uid.
 */
package com.caldanor.dataview.utils;

import com.caldanor.hsf.config.ServiceFactory;
import com.caldanor.uc.api.user.IUserDomain;

import java.util.Map;

import org.loushang.internet.filter.login.User;

public class LoginUserImpl extends User {

	private IUserDomain userDomain = ServiceFactory.getService("uc.IUserDomain");
	public Map<String,Object> getUserInfo(String uid){
		// The uid must parse as an int; otherwise parseInt throws NumberFormatException.
		return userDomain.getUserByUid(Integer.parseInt(uid));
	}

}
