/*
 * Empty abstract base for progress events; DownloadProgress extends it with a percentage.
 */
package net.dravator.miniprogram;

public abstract class ProgressEvent {}
