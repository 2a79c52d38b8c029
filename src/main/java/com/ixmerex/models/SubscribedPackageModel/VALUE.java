/*
 * Reads the subscribe answer's subscribeId, the same key as Constant.SUBSCRIPTION_ID and
 * PacakageDetail's subscribeId. Other keys are kept in additionalProperties and written back out.
 */
package com.ixmerex.models.SubscribedPackageModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The subscription the server made.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "subscribeId"
})
public class VALUE {

    // Kept as text and null when the answer lacks the key; an empty string is kept as is, since
    // nothing here checks it.
    @JsonProperty("subscribeId")
    private String subscribeId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("subscribeId")
    public String getSubscribeId() {
        return subscribeId;
    }

    @JsonProperty("subscribeId")
    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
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
