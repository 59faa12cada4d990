/*
 * Share targets, each with a fixed integer code from 0 for All to 5 for WeiBo, read through
 * getValue.
 */
package net.dravator.miniprogram;

public enum ShareTypes {
    All(0),
    WeiXin(1),
    WXCircle(2),
    QQ(3),
    QQCircle(4),
    WeiBo(5);
    
    public static final ShareTypesCompanion Companion = new ShareTypesCompanion();
    /**
     * Kotlin EnumEntries list over values(), built once.
     */
    private static final kotlin.enums.EnumEntries<ShareTypes> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    private ShareTypes(int i) {
        this.value = i;
    }

    public static kotlin.enums.EnumEntries<ShareTypes> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
