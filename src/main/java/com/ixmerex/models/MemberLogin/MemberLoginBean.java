/*
 * Holds one member's login and package details as plain strings, filled and read through getter
 * and setter pairs. No setter checks or converts its argument, so null or any text is stored as
 * given and returned unchanged by the matching getter. Fields stay null until set.
 */
package com.ixmerex.models.MemberLogin;

public class MemberLoginBean {

    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * directly and skip the setters.
     */
    String memberId;
    String memberName;
    String packageName;
    String packageType;
    /**
     * Amount, expiry date, both statuses and the count are all kept as text; code that needs a
     * number or a date must parse the value itself and handle values that fail to parse.
     */
    String packageAmount;
    String packageExpiryDate;
    String packageSubscriptionStatus;
    String packageAmountStatus;
    String packageMassageCount;
    String userId;
    /**
     * The passcode is stored as an ordinary String, so it lives in memory as long as this object
     * does and is returned unchanged by its getter.
     */
    String memberPasscode;

    public String getMemberPasscode() {
        return memberPasscode;
    }

    public void setMemberPasscode(String memberPasscode) {
        this.memberPasscode = memberPasscode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(String packageAmount) {
        this.packageAmount = packageAmount;
    }

    public String getPackageExpiryDate() {
        return packageExpiryDate;
    }

    public void setPackageExpiryDate(String packageExpiryDate) {
        this.packageExpiryDate = packageExpiryDate;
    }

    public String getPackageSubscriptionStatus() {
        return packageSubscriptionStatus;
    }

    public void setPackageSubscriptionStatus(String packageSubscriptionStatus) {
        this.packageSubscriptionStatus = packageSubscriptionStatus;
    }

    public String getPackageAmountStatus() {
        return packageAmountStatus;
    }

    public void setPackageAmountStatus(String packageAmountStatus) {
        this.packageAmountStatus = packageAmountStatus;
    }

    public String getPackageMassageCount() {
        return packageMassageCount;
    }

    public void setPackageMassageCount(String packageMassageCount) {
        this.packageMassageCount = packageMassageCount;
    }
}
