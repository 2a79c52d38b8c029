/*
 * Holds a user type string, with a package-visible field and plain accessors.
 */
package com.ixmerex.models;

public class UserCategoryModel {
    String userType;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
