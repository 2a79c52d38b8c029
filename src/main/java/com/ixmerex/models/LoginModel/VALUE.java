/*
 * Jackson binding for the nested VALUE object of LoginModel, holding a Userdetail, a list of
 * PacakageDetail, and duration, status and massage-availability strings. Only some accessors carry
 * @JsonProperty, yet Jackson still links the bare getDuration, getStatus and the massageAvailable
 * pair by their bean names, which equal the JSON keys. Unknown keys are collected in
 * additionalProperties and written back out flat beside the named ones.
 */
package com.ixmerex.models.LoginModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "userdetail",
    "pacakageDetail",
    "duration",
    "status",
    "massageAvailable"
})
    public class VALUE {

    @JsonProperty("userdetail")
    private Userdetail userdetail;
    @JsonProperty("pacakageDetail")
    private List<PacakageDetail> pacakageDetail = null;
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("status")
    private String status;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Declared after the map but listed last in JsonPropertyOrder, which alone decides output
    // order, so the field's position in the class does not matter.
    @JsonProperty("massageAvailable")
    private String massageAvailable;

    public String getDuration() {
    return duration;
}

    @JsonProperty("duration")
    public void setDuration(String duration) {
            this.duration = duration;
            }

    public String getStatus() {
            return status;
            }

    @JsonProperty("status")
    public void setStatus(String status) {
            this.status = status;
            }

    /**
     *
     * @return
     *     The userdetail
     */
    @JsonProperty("userdetail")
    public Userdetail getUserdetail() {
            return userdetail;
            }

    /**
     *
     * @param userdetail
     *     The userdetail
     */
    @JsonProperty("userdetail")
    public void setUserdetail(Userdetail userdetail) {
            this.userdetail = userdetail;
            }

    /**
     *
     * @return
     *     The PacakageDetail
     */
    @JsonProperty("pacakageDetail")
    public List<PacakageDetail> getPacakageDetail() {
            // Returns the stored list itself, so callers that change it change this object's
            // content.
            return pacakageDetail;
            }

    /**
     *
     * @param pacakageDetail
     *     The pacakageDetail
     */
    @JsonProperty("pacakageDetail")
    public void setPacakageDetail(List<PacakageDetail> pacakageDetail) {
            this.pacakageDetail = pacakageDetail;
            }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
            }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
            }

    public String getMassageAvailable() {
            return massageAvailable;
            }

    public void setMassageAvailable(String massageAvailable) {
            this.massageAvailable = massageAvailable;
            }

    }
