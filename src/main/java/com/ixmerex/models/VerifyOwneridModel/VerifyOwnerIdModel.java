/*
 * Maps a JSON object with the upper-case keys CODE, APICODERESULT, MESSAGE and VALUE onto Java
 * fields through Jackson. Keys that match none of these are collected into a map on reading and
 * written back as top-level keys on writing, so unknown content survives a read-write round trip.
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
 * Fields left null are omitted from output, and the keys that are written appear in the listed
 * order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CODE",
    "APICODERESULT",
    "MESSAGE",
    "VALUE"
})
public class VerifyOwnerIdModel {

    @JsonProperty("CODE")
    private Integer cODE;
    @JsonProperty("APICODERESULT")
    private String aPICODERESULT;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    @JsonProperty("VALUE")
    private VALUE vALUE;
    // Ignored as a property so the map is not written under its own key; the any-getter and
    // any-setter handle it instead.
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
    public VALUE getVALUE() {
        return vALUE;
    }

    @JsonProperty("VALUE")
    public void setVALUE(VALUE vALUE) {
        this.vALUE = vALUE;
    }

    // Each entry of this map is serialized as a top-level key beside the named fields.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for every unmatched JSON key; a repeated key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
