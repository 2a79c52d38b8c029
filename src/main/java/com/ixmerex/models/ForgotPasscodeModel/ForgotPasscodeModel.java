/*
 * Jackson binding for a JSON object with CODE, APICODERESULT, MESSAGE and VALUE keys, each tied to
 * a field by its @JsonProperty name. On output the keys follow that order and any null one is left
 * out, while any other key met on input is kept in additionalProperties and written back as a
 * top-level key.
 */
package com.ixmerex.models.ForgotPasscodeModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CODE",
    "APICODERESULT",
    "MESSAGE",
    "VALUE"
})
public class ForgotPasscodeModel {

    // The annotation, not the field name, fixes the JSON key, so the field can be renamed freely;
    // CODE is an Integer, so an absent key stays null and is then omitted.
    @JsonProperty("CODE")
    private Integer cODE;
    @JsonProperty("APICODERESULT")
    private String aPICODERESULT;
    @JsonProperty("MESSAGE")
    private String mESSAGE;
    @JsonProperty("VALUE")
    private VALUE vALUE;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The cODE
     */
    @JsonProperty("CODE")
    public Integer getCODE() {
        return cODE;
    }

    /**
     * 
     * @param cODE
     *     The CODE
     */
    @JsonProperty("CODE")
    public void setCODE(Integer cODE) {
        this.cODE = cODE;
    }

    /**
     * 
     * @return
     *     The aPICODERESULT
     */
    @JsonProperty("APICODERESULT")
    public String getAPICODERESULT() {
        return aPICODERESULT;
    }

    /**
     * 
     * @param aPICODERESULT
     *     The APICODERESULT
     */
    @JsonProperty("APICODERESULT")
    public void setAPICODERESULT(String aPICODERESULT) {
        this.aPICODERESULT = aPICODERESULT;
    }

    /**
     * 
     * @return
     *     The mESSAGE
     */
    @JsonProperty("MESSAGE")
    public String getMESSAGE() {
        return mESSAGE;
    }

    /**
     * 
     * @param mESSAGE
     *     The MESSAGE
     */
    @JsonProperty("MESSAGE")
    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }

    /**
     * 
     * @return
     *     The vALUE
     */
    @JsonProperty("VALUE")
    public VALUE getVALUE() {
        return vALUE;
    }

    /**
     * 
     * @param vALUE
     *     The VALUE
     */
    @JsonProperty("VALUE")
    public void setVALUE(VALUE vALUE) {
        this.vALUE = vALUE;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so changes a caller makes show up in the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key replaces the earlier value, since the map keeps one entry per
        // name.
        this.additionalProperties.put(name, value);
    }

}
