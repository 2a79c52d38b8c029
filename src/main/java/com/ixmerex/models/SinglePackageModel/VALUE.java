/*
 * Maps one package's full detail: id, name, type, duration, price, image, description, nuMassage,
 * b1 and b2. Only packageType is an Integer; every other value stays text exactly as received.
 * Unknown keys go to additionalProperties and are written back out, null fields are omitted, and
 * the named keys keep the listed order.
 */
package com.ixmerex.models.SinglePackageModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * One package in full; packageType 1 to 6 is how often it may be used (daily to tri-weekly).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "packageId",
    "packageName",
    "packageType",
    "duration",
    "price",
    "image",
    "pacDesc",
    "nuMassage",
    "b1",
    "b2"
})
public class VALUE {

    @JsonProperty("packageId")
    private String packageId;
    @JsonProperty("packageName")
    private String packageName;
    // Nothing here checks the 1 to 6 range, and a missing key leaves null, so unboxing it to int
    // throws NullPointerException.
    @JsonProperty("packageType")
    private Integer packageType;
    // duration is the key named by Constant.PACKAGE_SESSION_TIME and price the one named by
    // PACKAGE_AMOUNT, so both can be stored under those keys as read.
    @JsonProperty("duration")
    private String duration;
    @JsonProperty("price")
    private String price;
    // Kept as the text received; nothing here checks it or loads anything from it.
    @JsonProperty("image")
    private String image;
    @JsonProperty("pacDesc")
    private String pacDesc;
    // Kept as text like the rest; nothing here turns nuMassage, b1 or b2 into numbers.
    @JsonProperty("nuMassage")
    private String nuMassage;
    @JsonProperty("b1")
    private String b1;
    @JsonProperty("b2")
    private String b2;
    // Holds every key that has no named field; getAdditionalProperties returns this map itself.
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

    @JsonProperty("packageType")
    public Integer getPackageType() {
        return packageType;
    }

    @JsonProperty("packageType")
    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    @JsonProperty("duration")
    public String getDuration() {
        return duration;
    }

    @JsonProperty("duration")
    public void setDuration(String duration) {
        this.duration = duration;
    }

    @JsonProperty("price")
    public String getPrice() {
        return price;
    }

    @JsonProperty("price")
    public void setPrice(String price) {
        this.price = price;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("pacDesc")
    public String getPacDesc() {
        return pacDesc;
    }

    @JsonProperty("pacDesc")
    public void setPacDesc(String pacDesc) {
        this.pacDesc = pacDesc;
    }

    @JsonProperty("nuMassage")
    public String getNuMassage() {
        return nuMassage;
    }

    @JsonProperty("nuMassage")
    public void setNuMassage(String nuMassage) {
        this.nuMassage = nuMassage;
    }

    @JsonProperty("b1")
    public String getB1() {
        return b1;
    }

    @JsonProperty("b1")
    public void setB1(String b1) {
        this.b1 = b1;
    }

    @JsonProperty("b2")
    public String getB2() {
        return b2;
    }

    @JsonProperty("b2")
    public void setB2(String b2) {
        this.b2 = b2;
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
