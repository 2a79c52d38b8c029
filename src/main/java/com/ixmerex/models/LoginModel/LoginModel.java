/*
 * Jackson binding for a JSON object with CODE, APICODERESULT, MESSAGE and a nested VALUE object.
 * This package's VALUE class reads that object into its user detail, package detail list,
 * duration, status and availability fields. Null properties are dropped on output, and keys appear
 * in the declared order.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CODE",
    "APICODERESULT",
    "MESSAGE",
    "VALUE"
})
public class LoginModel {
  @JsonProperty("CODE")
  private Integer cODE;
  @JsonProperty("APICODERESULT")
  private String aPICODERESULT;
  @JsonProperty("MESSAGE")
  private String mESSAGE;
  // Jackson builds this VALUE itself while reading, so a payload without the VALUE key leaves it
  // null, and serialization then skips it.
  @JsonProperty("VALUE")
  private VALUE vALUE;
  // Holds every key Jackson does not map to a field; without the any-setter below, such keys would
  // make Jackson's default settings fail the read.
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
    return this.additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    // The map keeps one value per name, so a key repeated in the input keeps its last value.
    this.additionalProperties.put(name, value);
  }

}
