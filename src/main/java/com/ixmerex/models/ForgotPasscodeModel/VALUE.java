/*
 * Takes the passcode-reset answer as a bare map. It has no named fields, so every key goes through
 * setAdditionalProperty and is read back by name from getAdditionalProperties.
 */
package com.ixmerex.models.ForgotPasscodeModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

/**
 * The reset answer; the screen reads only its CODE and MESSAGE.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VALUE {

    /**
     * Starts empty and is never null, so a read before Jackson fills it finds no keys instead of
     * failing.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
