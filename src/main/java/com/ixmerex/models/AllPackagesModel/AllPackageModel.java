/*
 * Holds a JSON reply with a code, a result string and a message, plus a list under VALUE, which
 * Jackson maps through the annotated accessors. Unlisted keys land in additionalProperties through
 * the any-setter. The any-getter writes them back as top-level keys.
 */
package com.ixmerex.models.AllPackagesModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With NON_NULL, fields left null, including an absent VALUE list, are left out when serializing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CODE",
        "APICODERESULT",
        "MESSAGE",
        "VALUE"
})
public class AllPackageModel {

    @JsonProperty("CODE")
    private Integer cODE;
    @JsonProperty("APICODERESULT")
    private String aPICODERESULT;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    @JsonProperty("VALUE")
    private List<VALUE> vALUE = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("CODE")
    public Integer getCODE() {
        return cODE;
    }

    @JsonProperty("CODE")
    public void setCODE(Integer cODE) {
        this.cODE = cODE;
    }

    @JsonProperty("APICODERESULT")
    public String getAPICODERESULT() {
        return aPICODERESULT;
    }

    @JsonProperty("APICODERESULT")
    public void setAPICODERESULT(String aPICODERESULT) {
        this.aPICODERESULT = aPICODERESULT;
    }

    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return mESSAGE;
    }

    @JsonProperty("MESSAGE")
    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    @JsonProperty("VALUE")
    public List<VALUE> getVALUE() {
        return vALUE;
    }

    @JsonProperty("VALUE")
    public void setVALUE(List<VALUE> vALUE) {
        this.vALUE = vALUE;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Repeated keys overwrite each other, so only the last value for a name is kept.
        this.additionalProperties.put(name, value);
    }
}
