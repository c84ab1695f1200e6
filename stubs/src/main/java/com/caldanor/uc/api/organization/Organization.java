// Stand-in for the user centre (a sign-in service), a part of the platform that is not in this project: only its type is used here.
package com.caldanor.uc.api.organization;

public interface Organization {
}
