package com.syteria.proxy.feedcomponent.manager;

/**
 * Receives the answer of UniKingCardHelper.isCurrentKingCard: whether the current SIM is a King Card.
 */
public interface UniKingCardHelperCallback {
    void onResult(boolean isKingCard);
}
