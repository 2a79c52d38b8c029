/*
 * Maps the member's current package from the login answer as text, keeping unknown keys in
 * additionalProperties and writing them back out. Its JSON names are the same strings as
 * Constant.PACKAGE_ID, PACKAGE_AMOUNT, PACKAGE_SESSION_TIME, SUBSCRIPTION_ID and IS_MANAGER. Each
 * value can therefore be stored or sent under the matching Constant key unchanged.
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
 * A member's current package: isTerm "0" until its terms are accepted, isManager "yes" for a manager's package.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "packageId",
    "price",
    "duration",
    "subscribeId",
    "isTerm",
    "isManager"
})
public class PacakageDetail {

    @JsonProperty("packageId")
    private String packageId;
    // Kept as text rather than a number; any parsing is up to the caller, and a missing key leaves
    // null.
    @JsonProperty("price")
    private String price;
    @JsonProperty("duration")
    private String duration;
    // Uses the same key as SubscribedPackageModel's subscribeId, so both answers carry the id
    // under one name.
    @JsonProperty("subscribeId")
    private String subscribeId;
    // A String, so the "0" test has to be a string comparison; a missing key gives null, which
    // "0".equals treats as not "0".
    @JsonProperty("isTerm")
    private String isTerm;
    // Compared as text as well; a missing key leaves null, and null is then left out on output.
    @JsonProperty("isManager")
    private String isManager;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("packageId")
    public String getPackageId() {
        return packageId;
    }

    @JsonProperty("packageId")
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @JsonProperty("price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("subscribeId")
    public String getSubscribeId() {
        return subscribeId;
    }

    @JsonProperty("subscribeId")
    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    @JsonProperty("isTerm")
    public String getIsTerm() {
        return isTerm;
    }

    @JsonProperty("isTerm")
    public void setIsTerm(String isTerm) {
        this.isTerm = isTerm;
    }

    @JsonProperty("isManager")
    public String getIsManager() {
        return isManager;
    }

    @JsonProperty("isManager")
    public void setIsManager(String isManager) {
        this.isManager = isManager;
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
