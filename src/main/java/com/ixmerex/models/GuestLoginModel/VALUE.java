/*
 * Reads the guest-availability answer's massageAvailable flag; any other key is kept in
 * additionalProperties and written back out.
 */
package com.ixmerex.models.GuestLoginModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Guest availability: 1 means no guest massage now; 0 or 2 means one can be taken.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "massageAvailable"
})
public class VALUE {

    // An Integer, so it is null when the key is absent, which matches none of 0, 1 or 2. Unboxing
    // that null to int throws NullPointerException, so callers should check for null or compare
    // with equals.
    @JsonProperty("massageAvailable")
    private Integer massageAvailable;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("massageAvailable")
    public Integer getMassageAvailable() {
        return massageAvailable;
    }

    @JsonProperty("massageAvailable")
    public void setMassageAvailable(Integer massageAvailable) {
        this.massageAvailable = massageAvailable;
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
