package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Play services' RewardItem (com.google.android.gms.ads.reward): the reward a
 * watched video gives, a type and an amount.
 */
public final class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
