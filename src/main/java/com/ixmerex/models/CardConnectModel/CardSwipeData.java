/*
 * Turns raw reader text into a card number and an expiry, returning null while the text is not yet
 * a whole valid track. The private constructor means instances only come from parseSwipe and never
 * change.
 */
package com.ixmerex.models.CardConnectModel;

/**
 * A card read by a keyboard-wedge magstripe reader from its track 2: ";PAN=YYMM...?".
 */
public class CardSwipeData {
    private final String cardNumber;
    /** YYMM, as the track gives it. */
    private final String expiry;

    private CardSwipeData(String cardNumber, String expiry) {
        this.cardNumber = cardNumber;
        this.expiry = expiry;
    }

    /**
     * @return the card, or null until a whole track (start sentinel ';' to end sentinel '?') with
     * a card number and an expiry has arrived
     */
    public static CardSwipeData parseSwipe(String track2) {
        int start = track2.indexOf(';');
        // Searching from past the ';' ignores any '?' that comes before it.
        int end = track2.indexOf('?', start + 1);
        if (start < 0 || end < 0) {
            return null;
        }
        String track = track2.substring(start + 1, end);
        int separator = track.indexOf('=');
        // A missing '=' gives -1, so this same test rejects it; fewer than 12 digits, a non-digit
        // in the number, or fewer than four digits after '=' also give null.
        if (separator < 12 || track.length() < separator + 5 || !track.substring(0, separator).matches("\\d+")
                || !track.substring(separator + 1, separator + 5).matches("\\d{4}")) {
            return null;
        }
        // For ";1234567890123456=2612101?", separator is 16, so the number is those 16 digits and
        // the expiry is "2612"; whatever follows is dropped.
        return new CardSwipeData(track.substring(0, separator), track.substring(separator + 1, separator + 5));
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /** The expiry as the gateway takes it, MMYY. */
    public String getExpiryMMYY() {
        // Swaps the two halves, so "2612" becomes "1226".
        return expiry.substring(2) + expiry.substring(0, 2);
    }
}
