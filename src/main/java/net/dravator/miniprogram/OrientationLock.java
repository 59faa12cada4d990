/*
 * Empty class; ScreenOrientationHelper creates one instance and keeps it in its lock field.
 */
package net.dravator.miniprogram;

public final class OrientationLock {}
