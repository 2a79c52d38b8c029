/*
 * Maps the member a login code belongs to as text, keeping unknown keys in additionalProperties
 * and writing them back. The JSON names match Constant.USER_ID, MEMBER_ID, USER_NAME and
 * LAST_NAME. Note that USER_NAME's value is "fullName", so the full name is what gets stored under
 * it.
 */
package com.ixmerex.models.LoginModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The member a code belongs to; session is the manager's session length in minutes.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "userId",
    "memberId",
    "fullName",
    "lastName",
    "session"
})
public class Userdetail {

    // userId and memberId are separate keys, both kept as text, and neither is derived from the
    // other here.
    @JsonProperty("userId")
    private String userId;
    @JsonProperty("memberId")
    private String memberId;
    // fullName and lastName arrive as separate values, and nothing here joins or splits them.
    @JsonProperty("fullName")
    private String fullName;
    @JsonProperty("lastName")
    private String lastName;
    // Kept as text, so turning it into minutes is left to callers; Integer.parseInt throws
    // NumberFormatException on null or "".
    @JsonProperty("session")
    private String session;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("userId")
    public String getUserId() {
        return userId;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @JsonProperty("memberId")
    public String getMemberId() {
        return memberId;
    }

    @JsonProperty("memberId")
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @JsonProperty("fullName")
    public String getFullName() {
        return fullName;
    }

    @JsonProperty("fullName")
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("lastName")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("session")
    public String getSession() {
        return session;
    }

    @JsonProperty("session")
    public void setSession(String session) {
        this.session = session;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
