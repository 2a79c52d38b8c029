/*
 * Builds the body of one card authorization. Every value is set once in the constructor and never
 * changes, and Jackson writes each under the gateway's name, leaving out any that is null or
 * empty.
 */
package com.ixmerex.models.CardConnectModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A card authorization for the gateway's PUT auth: the merchant, the card (account, expiry as
 * MMYY, cvv2), the amount and the card holder's name, under the gateway's field names.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AuthRequest {
    @JsonProperty("merchid")
    private final String merchid;
    @JsonProperty("account")
    private final String account;
    @JsonProperty("expiry")
    private final String expiry;
    @JsonProperty("cvv2")
    private final String cvv2;
    @JsonProperty("amount")
    private final String amount;
    @JsonProperty("name")
    private final String name;
    /**
     * Fixed, because the constructor takes no currency, so every request goes out in USD.
     */
    @JsonProperty("currency")
    private final String currency = "USD";

    /**
     * Nothing is checked here; a null or empty argument simply drops that key from the JSON.
     */
    public AuthRequest(String merchid, String account, String expiry, String cvv2, String amount, String name) {
        this.merchid = merchid;
        this.account = account;
        this.expiry = expiry;
        this.cvv2 = cvv2;
        this.amount = amount;
        this.name = name;
    }
}
