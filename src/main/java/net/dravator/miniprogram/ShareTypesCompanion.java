/*
 * Empty holder class, reachable as the ShareTypes.Companion constant.
 */
package net.dravator.miniprogram;

public final class ShareTypesCompanion {
}
