/*
 * Reads the owner-check answer: the owner id and club name, under the same keys as
 * Constant.OWNER_ID and Constant.CLUB_NAME. These are the two values clearUserRelatedPref keeps
 * when it clears the rest. Any other key is kept in additionalProperties and written back.
 */
package com.ixmerex.models.VerifyOwneridModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The owner the server matched: its id and the club's name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ownerId",
    "cName"
})
public class VALUE {

    @JsonProperty("ownerId")
    private String ownerId;
    @JsonProperty("cName")
    private String cName;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ownerId")
    public String getOwnerId() {
        return ownerId;
    }

    @JsonProperty("ownerId")
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    // The field and both accessors all name "cName", so Jackson reads and writes that exact key no
    // matter how it would name getCName by itself.
    @JsonProperty("cName")
    public String getCName() {
        return cName;
    }

    @JsonProperty("cName")
    public void setCName(String cName) {
        this.cName = cName;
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
