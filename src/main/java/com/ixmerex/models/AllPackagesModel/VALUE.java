/*
 * Maps one entry of a package-list answer, holding its id, name, price and description as text.
 * Jackson fills the four named fields through their setters and sends every other key to
 * setAdditionalProperty. On output, getAdditionalProperties writes those keys back beside the
 * named ones, so an unknown key is not lost in a read and write. Null fields are left out, and the
 * named keys go out in the listed order.
 */
package com.ixmerex.models.AllPackagesModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One package of the club's list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "packageId",
    "packageName",
    "price",
    "pacDesc"
})
public class VALUE {

    @JsonProperty("packageId")
    private String packageId;
    @JsonProperty("packageName")
    private String packageName;
    @JsonProperty("price")
    private String price;
    @JsonProperty("pacDesc")
    private String pacDesc;
    // Returned as is by getAdditionalProperties, so changing that map changes this object; a
    // repeated unknown key keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("packageId")
    public String getPackageId() {
        return packageId;
    }

    @JsonProperty("packageId")
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @JsonProperty("packageName")
    public String getPackageName() {
        return packageName;
    }

    @JsonProperty("packageName")
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @JsonProperty("price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("pacDesc")
    public String getPacDesc() {
        return pacDesc;
    }

    @JsonProperty("pacDesc")
    public void setPacDesc(String pacDesc) {
        this.pacDesc = pacDesc;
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
