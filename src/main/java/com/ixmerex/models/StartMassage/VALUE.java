/*
 * Reads the start-massage answer's isUse flag, keeping other keys in additionalProperties and
 * writing them back out.
 */
package com.ixmerex.models.StartMassage;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The package's state: isUse 1 while a massage of it is in use, 0 when it is free.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isUse"
})
public class VALUE {

    // An Integer, so it is null when the key is absent, which means neither in use nor free, and
    // unboxing it to int throws NullPointerException. Values other than 0 and 1 pass through
    // unchecked.
    @JsonProperty("isUse")
    private Integer isUse;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("isUse")
    public Integer getIsUse() {
        return isUse;
    }

    @JsonProperty("isUse")
    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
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
