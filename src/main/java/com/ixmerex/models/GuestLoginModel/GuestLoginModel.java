/*
 * Jackson binding for a JSON object carrying CODE, APICODERESULT, MESSAGE and VALUE, with the same
 * shape as LoginModel. Jackson maps each upper-case key to its field through @JsonProperty, and
 * when writing, the keys come out in the listed order and null ones are skipped.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CODE",
    "APICODERESULT",
    "MESSAGE",
    "VALUE"
})
public class GuestLoginModel {
  @JsonProperty("CODE")
  private Integer cODE;
  @JsonProperty("APICODERESULT")
  private String aPICODERESULT;
  @JsonProperty("MESSAGE")
  private String mESSAGE;
  // With no import, VALUE resolves to the class of that name in this package, not the one beside
  // LoginModel, so the nested object's shape follows that class.
  @JsonProperty("VALUE")
  private VALUE vALUE;
  // Unknown keys seen while reading land here through the any-setter; @JsonIgnore stops the map
  // itself from appearing as a key, and the any-getter instead spreads its entries into the
  // output.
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
    // Hands back the live map, so edits by callers alter later output.
    return this.additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

}
