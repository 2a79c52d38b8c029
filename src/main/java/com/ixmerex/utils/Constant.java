/*
 * Names the string keys the app uses both in its preference file and in server request fields.
 * Several equal the JSON names of the response models, so a value read from an answer can be
 * stored and sent under one name. For example, CLUB_NAME is "cName", USER_NAME is "fullName",
 * PACKAGE_AMOUNT is "price" and PACKAGE_SESSION_TIME is "duration".
 */
package com.ixmerex.utils;

/**
 * Keys shared by the preferences and the server's request fields, so a value stored under a key
 * is sent under the same name.
 */
public class Constant {
    public static final String ACTION = "action";
    public static final String CODE = "code";
    /**
     * OWNER_ID and CLUB_NAME are the two keys that clearUserRelatedPref keeps; every other stored
     * key is dropped when it clears.
     */
    public static final String OWNER_ID = "ownerId";
    public static final String CLUB_NAME = "cName";
    public static final String USER_ID = "userId";
    public static final String MEMBER_ID = "memberId";
    public static final String USER_NAME = "fullName";
    public static final String LAST_NAME = "lastName";
    public static final String MEMBER_PHONE_NUMBER = "mobile";
    /**
     * AppUtils.showDialog type 3 reads the stored package id under this key and passes it on as an
     * Intent extra under the same key.
     */
    public static final String PACKAGE_ID = "packageId";
    public static final String PACKAGE_AMOUNT = "price";
    public static final String PACKAGE_SESSION_TIME = "duration";
    public static final String SUBSCRIPTION_ID = "subscribeId";
    public static final String SIGNATURE = "signature";
    public static final String EMPLOYEE_ID = "employeeId";
    public static final String EMPLOEE_MASSAGE_DURATION = "employeeMassageDuration";
    public static final String GUEST_MASSAGE_DURATION = "guestMassageDuration";
    public static final String GUEST_LOCK_CODE = "guestLockCode";
    public static final String IS_GUEST = "isGuest";
    public static final String IS_MANAGER = "isManager";
    public static final String IS_USER = "isUser";
    public static final String MANAGER_LOGIN = "managerLogin";
    public static final String SINGLE_SESSION = "singleSession";
}
