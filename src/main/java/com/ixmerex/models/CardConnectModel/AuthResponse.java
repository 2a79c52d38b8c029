/*
 * Reads the gateway's authorization answer, keeping the status, text and retrieval reference and
 * ignoring any other key.
 */
package com.ixmerex.models.CardConnectModel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The gateway's answer: respstat "A" approved, "B" retry, "C" declined, with its text and the
 * retrieval reference.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthResponse {
    @JsonProperty("respstat")
    private String respstat;
    @JsonProperty("resptext")
    private String resptext;
    @JsonProperty("retref")
    private String retref;

    public String getRespstat() {
        return respstat;
    }

    public String getResptext() {
        return resptext;
    }

    public String getRetref() {
        return retref;
    }

    /**
     * True only for "A"; "B", "C" or a missing status all give false, so telling a retry from a
     * decline needs getRespstat.
     */
    public boolean isApproved() {
        return "A".equals(respstat);
    }
}
